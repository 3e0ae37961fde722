/*
 * Reacts to a click by building a TransactionItem for the chosen payment method and asking for
 * confirmation in a dialog. onClick first drops taps within one second of the last accepted one.
 * It then reads the method, quantity and bank detail from the hosting SuperPointsPaymentActivity,
 * and the stock id from the voucher. The text_super_points, text_cc_debit and text_transfer_bank
 * methods each get their own transaction type and confirm handler, and bank transfer splits again
 * on the bank detail. Each handler receives this listener and the transaction, and the dialog's
 * buttons report the user's choice to it.
 */
package app.purchase.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.superpointspay.SuperPointsPaymentActivity;

import app.ui.ids.ViewIds;
import app.payment.TransactionItem;
import app.voucher.model.Voucher;
import unnamed.DialogBooleanChoiceClickListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;
import app.util.AppUtils;

public final class PaymentOptionClickListener implements View.OnClickListener {

    /**
     * The last accepted tap time is kept on the hosting activity, so the one-second guard holds
     * across listener instances created for the same activity.
     */
    @Override
    public void onClick(View v) {

        // Ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() - SuperPointsPaymentActivity.getElapsedTime(activity) < 1000){
            // Example: with the last accepted tap at 5000 ms, a tap at 5600 ms gives 600 < 1000
            // and returns here without touching the stored time. A tap at 6100 ms then gives 1100
            // and passes.
            return;
        }

        // The time is recorded before the method is checked, so even a tap that matches none of
        // the three methods starts a new one-second window.
        SuperPointsPaymentActivity.setElapsedTime(activity, SystemClock.elapsedRealtime());

        // Read from the activity on each tap and matched against string resources, so it must
        // equal the resource text in the current locale exactly.
        String paymentMethod = SuperPointsPaymentActivity.getPaymentType(activity);

        // Intrinsics.areEqual is null-safe, so a null method falls through all three comparisons
        // instead of throwing.
        if (Intrinsics.areEqual(paymentMethod, activity.getResources().getString(R.string.text_super_points))) {
            // The transaction carries the voucher's stock id and the quantity the activity holds
            // when the tap is accepted; the type is a fixed identifier for this method.
            TransactionItem txn = new TransactionItem();
            txn.setId(paymentOption.getIdStock());
            txn.setQuantity(SuperPointsPaymentActivity.getQty(activity));
            txn.setTransactionType("3AFB792C-2F8F-4D49-AF05-DA2C29D7FA94");

            // onClick sends nothing itself. The transaction goes no further here than this
            // handler, which the dialog buttons below are wired to.
            PurchaseConfirmHandler handler = new PurchaseConfirmHandler(this, txn);

            String descText = AppUtils.getString(activity, R.string.text_are_you_sure_you_want_to_continue, "resources.getString(R.st…ure_you_want_to_continue)");
            // Objects.requireNonNull throws at once if the listener was built without an activity,
            // before any dialog exists.
            final Dialog dialog = new Dialog(Objects.requireNonNull(this.activity));
            // The title feature must be requested before setContentView, because Android rejects
            // requestWindowFeature once content has been added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog.getWindow();
            // A null window throws NullPointerException out of onClick, after the tap time has
            // already been saved.
            if (window == null) {
                Intrinsics.throwNpe();
            }

            AppUtils.setWindowBackground(0, window);
            // The layout has to be set before the findViewById calls below, which return null for
            // a dialog without content.
            dialog.setContentView(R.layout.dialog_confirmation_title);
            TextView descView = (TextView) dialog.findViewById(ViewIds.textViewDescConfirmation);
            descView.setText(descText);
            String confirmType = "1";
            // AppUtils.setTextAndMatch handles the title view; when it returns true, the dialog
            // icon is swapped for the exclamation mark.
            if (AppUtils.setTextAndMatch((TextView) dialog.findViewById(ViewIds.textViewDescConfirmationTitle), "dialog.textViewDescConfirmationTitle", "", "1", "0")) {
                ((ImageView) dialog.findViewById(ViewIds.imageView4)).setImageResource(R.drawable.ic_exclamation_mark);
            }

            if (Intrinsics.areEqual(confirmType, "2")) {
                Button confirmButton = (Button) dialog.findViewById(ViewIds.bottomUpdateConfirmation);
                confirmButton.setVisibility(View.VISIBLE);
                confirmButton = (Button) dialog.findViewById(ViewIds.bottomNoConfirmation);
                confirmButton.setVisibility(View.GONE);
                confirmButton = (Button) dialog.findViewById(ViewIds.bottomYesConfirmation);
                confirmButton.setVisibility(View.GONE);
                ((ImageView) dialog.findViewById(ViewIds.imageView4)).setImageResource(R.drawable.ic_exclamation_mark);
                dialog.setCancelable(false);
            }

            if (Intrinsics.areEqual(confirmType, "3")) {
                AppUtils.setButtonText((Button) dialog.findViewById(ViewIds.bottomUpdateConfirmation), "dialog.bottomUpdateConfirmation", (Context) activity, R.string.text_re_login);
                Button confirmButton = (Button) dialog.findViewById(ViewIds.bottomUpdateConfirmation);
                confirmButton.setVisibility(View.VISIBLE);
                confirmButton = (Button) dialog.findViewById(ViewIds.bottomNoConfirmation);
                confirmButton.setVisibility(View.GONE);
                confirmButton = (Button) dialog.findViewById(ViewIds.bottomYesConfirmation);
                confirmButton.setVisibility(View.GONE);
                ((ImageView) dialog.findViewById(ViewIds.imageView4)).setImageResource(R.drawable.ic_exclamation_mark);
                dialog.setCancelable(false);
            }

            // The dialog is shown first and the buttons are wired afterwards. All three share one
            // handler and the dialog, and are told apart only by the index 0, 1 or 2 passed with
            // each.
            dialog.show();
            AppUtils.setDialogButtonListener(0, handler, dialog, (Button) dialog.findViewById(ViewIds.bottomUpdateConfirmation));
            AppUtils.setDialogButtonListener(1, handler, dialog, (Button) dialog.findViewById(ViewIds.bottomNoConfirmation));
            Button yesButton = (Button) dialog.findViewById(ViewIds.bottomYesConfirmation);
            // The yes button gets a DialogBooleanChoiceClickListener directly with index 2, while
            // the other two go through AppUtils.setDialogButtonListener.
            yesButton.setOnClickListener((new DialogBooleanChoiceClickListener(2, handler, dialog)));

        } else if (Intrinsics.areEqual(paymentMethod, activity.getResources().getString(R.string.text_cc_debit))) {

            // Same as the text_super_points branch except for the transaction type and the
            // handler; the stock id and quantity come from the same sources.
            TransactionItem txn = new TransactionItem();
            txn.setId(paymentOption.getIdStock());
            txn.setQuantity(SuperPointsPaymentActivity.getQty(activity));
            txn.setTransactionType("A156D975-F7F3-4DFA-87FD-EB88F6F6BECD");

            // WebViewPurchaseConfirmHandler is the only thing that changes what runs after
            // confirmation; the dialog built below matches the other branches.
            WebViewPurchaseConfirmHandler handler = new WebViewPurchaseConfirmHandler(this, txn);

            String descText = AppUtils.getString(activity, R.string.text_are_you_sure_you_want_to_continue, "resources.getString(R.st…ure_you_want_to_continue)");
            // A fresh dialog is built on every accepted tap, and nothing keeps a reference to an
            // earlier one.
            final Dialog dialog = new Dialog(Objects.requireNonNull(this.activity));
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog.getWindow();
            if (window == null) {
                Intrinsics.throwNpe();
            }

            AppUtils.setWindowBackground(0, window);
            dialog.setContentView(R.layout.dialog_confirmation_title);
            TextView descView = (TextView) dialog.findViewById(ViewIds.textViewDescConfirmation);
            descView.setText(descText);
            String confirmType = "1";
            if (AppUtils.setTextAndMatch((TextView) dialog.findViewById(ViewIds.textViewDescConfirmationTitle), "dialog.textViewDescConfirmationTitle", "", "1", "0")) {
                ((ImageView) dialog.findViewById(ViewIds.imageView4)).setImageResource(R.drawable.ic_exclamation_mark);
            }

            if (Intrinsics.areEqual(confirmType, "2")) {
                Button confirmButton = (Button) dialog.findViewById(ViewIds.bottomUpdateConfirmation);
                confirmButton.setVisibility(View.VISIBLE);
                confirmButton = (Button) dialog.findViewById(ViewIds.bottomNoConfirmation);
                confirmButton.setVisibility(View.GONE);
                confirmButton = (Button) dialog.findViewById(ViewIds.bottomYesConfirmation);
                confirmButton.setVisibility(View.GONE);
                ((ImageView) dialog.findViewById(ViewIds.imageView4)).setImageResource(R.drawable.ic_exclamation_mark);
                dialog.setCancelable(false);
            }

            if (Intrinsics.areEqual(confirmType, "3")) {
                AppUtils.setButtonText((Button) dialog.findViewById(ViewIds.bottomUpdateConfirmation), "dialog.bottomUpdateConfirmation", (Context) activity, R.string.text_re_login);
                Button confirmButton = (Button) dialog.findViewById(ViewIds.bottomUpdateConfirmation);
                confirmButton.setVisibility(View.VISIBLE);
                confirmButton = (Button) dialog.findViewById(ViewIds.bottomNoConfirmation);
                confirmButton.setVisibility(View.GONE);
                confirmButton = (Button) dialog.findViewById(ViewIds.bottomYesConfirmation);
                confirmButton.setVisibility(View.GONE);
                ((ImageView) dialog.findViewById(ViewIds.imageView4)).setImageResource(R.drawable.ic_exclamation_mark);
                dialog.setCancelable(false);
            }

            // Button order and indices match the other branches, so a handler sees the same 0, 1,
            // 2 numbering whatever the payment method.
            dialog.show();
            AppUtils.setDialogButtonListener(0, handler, dialog, (Button) dialog.findViewById(ViewIds.bottomUpdateConfirmation));
            AppUtils.setDialogButtonListener(1, handler, dialog, (Button) dialog.findViewById(ViewIds.bottomNoConfirmation));
            Button yesButton = (Button) dialog.findViewById(ViewIds.bottomYesConfirmation);
            yesButton.setOnClickListener((new DialogBooleanChoiceClickListener(2, handler, dialog)));

        } else if (Intrinsics.areEqual(paymentMethod, activity.getResources().getString(R.string.text_transfer_bank))) {

            // A bank transfer needs a selected bank detail. When the activity has none, the tap
            // only refreshes the debounce time and shows nothing.
            if (SuperPointsPaymentActivity.getBankDetail(activity) != null) {

                // The bank detail's info3 value picks the handler: exactly "manual" uses
                // UploadProofConfirmHandler, and any other value, null included, uses
                // VirtualAccountConfirmHandler.
                if (Intrinsics.areEqual(SuperPointsPaymentActivity.getBankDetail(activity).getInfo3(),"manual")){
                    // Built like the other methods, but the transaction also carries the bank
                    // detail's id as its bank code.
                    TransactionItem txn = new TransactionItem();
                    txn.setId(paymentOption.getIdStock());
                    txn.setQuantity(SuperPointsPaymentActivity.getQty(activity));
                    txn.setTransactionType("CDB5CD13-BEEF-4737-A6B6-88141D83EFB8");
                    // getBankDetail is called again here rather than held in a local, so each use
                    // reads the activity's current value.
                    txn.setBankCode(SuperPointsPaymentActivity.getBankDetail(activity).getId());

                    // UploadProofConfirmHandler receives the transaction with its bank code
                    // already set, so the bank choice is fixed at tap time.
                    UploadProofConfirmHandler handler = new UploadProofConfirmHandler(this, txn);

                    String descText = AppUtils.getString(activity, R.string.text_are_you_sure_you_want_to_continue, "resources.getString(R.st…ure_you_want_to_continue)");
                    // The confirmation dialog is built exactly as in the other branches; only the
                    // handler wired to its buttons differs.
                    final Dialog dialog = new Dialog(Objects.requireNonNull(this.activity));
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    Window window = dialog.getWindow();
                    if (window == null) {
                        Intrinsics.throwNpe();
                    }

                    AppUtils.setWindowBackground(0, window);
                    dialog.setContentView(R.layout.dialog_confirmation_title);
                    TextView descView = (TextView) dialog.findViewById(ViewIds.textViewDescConfirmation);
                    descView.setText(descText);
                    String confirmType = "1";
                    if (AppUtils.setTextAndMatch((TextView) dialog.findViewById(ViewIds.textViewDescConfirmationTitle), "dialog.textViewDescConfirmationTitle", "", "1", "0")) {
                        ((ImageView) dialog.findViewById(ViewIds.imageView4)).setImageResource(R.drawable.ic_exclamation_mark);
                    }

                    if (Intrinsics.areEqual(confirmType, "2")) {
                        Button confirmButton = (Button) dialog.findViewById(ViewIds.bottomUpdateConfirmation);
                        confirmButton.setVisibility(View.VISIBLE);
                        confirmButton = (Button) dialog.findViewById(ViewIds.bottomNoConfirmation);
                        confirmButton.setVisibility(View.GONE);
                        confirmButton = (Button) dialog.findViewById(ViewIds.bottomYesConfirmation);
                        confirmButton.setVisibility(View.GONE);
                        ((ImageView) dialog.findViewById(ViewIds.imageView4)).setImageResource(R.drawable.ic_exclamation_mark);
                        dialog.setCancelable(false);
                    }

                    if (Intrinsics.areEqual(confirmType, "3")) {
                        AppUtils.setButtonText((Button) dialog.findViewById(ViewIds.bottomUpdateConfirmation), "dialog.bottomUpdateConfirmation", (Context) activity, R.string.text_re_login);
                        Button confirmButton = (Button) dialog.findViewById(ViewIds.bottomUpdateConfirmation);
                        confirmButton.setVisibility(View.VISIBLE);
                        confirmButton = (Button) dialog.findViewById(ViewIds.bottomNoConfirmation);
                        confirmButton.setVisibility(View.GONE);
                        confirmButton = (Button) dialog.findViewById(ViewIds.bottomYesConfirmation);
                        confirmButton.setVisibility(View.GONE);
                        ((ImageView) dialog.findViewById(ViewIds.imageView4)).setImageResource(R.drawable.ic_exclamation_mark);
                        dialog.setCancelable(false);
                    }

                    dialog.show();
                    AppUtils.setDialogButtonListener(0, handler, dialog, (Button) dialog.findViewById(ViewIds.bottomUpdateConfirmation));
                    AppUtils.setDialogButtonListener(1, handler, dialog, (Button) dialog.findViewById(ViewIds.bottomNoConfirmation));
                    Button yesButton = (Button) dialog.findViewById(ViewIds.bottomYesConfirmation);
                    yesButton.setOnClickListener((new DialogBooleanChoiceClickListener(2, handler, dialog)));

                } else {
                    // Non-manual bank details, including a null info3, take this path, with their
                    // own fixed transaction type and the same bank code.
                    TransactionItem txn = new TransactionItem();
                    txn.setId(paymentOption.getIdStock());
                    txn.setQuantity(SuperPointsPaymentActivity.getQty(activity));
                    txn.setTransactionType("AB88652C-1838-4127-89C7-61919947FB00");
                    txn.setBankCode(SuperPointsPaymentActivity.getBankDetail(activity).getId());

                    // Apart from the transaction type, VirtualAccountConfirmHandler is the only
                    // difference from the manual branch.
                    VirtualAccountConfirmHandler handler = new VirtualAccountConfirmHandler(this, txn);

                    String descText = AppUtils.getString(activity, R.string.text_are_you_sure_you_want_to_continue, "resources.getString(R.st…ure_you_want_to_continue)");
                    final Dialog dialog = new Dialog(Objects.requireNonNull(this.activity));
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    Window window = dialog.getWindow();
                    if (window == null) {
                        Intrinsics.throwNpe();
                    }

                    AppUtils.setWindowBackground(0, window);
                    dialog.setContentView(R.layout.dialog_confirmation_title);
                    TextView descView = (TextView) dialog.findViewById(ViewIds.textViewDescConfirmation);
                    descView.setText(descText);
                    String confirmType = "1";
                    if (AppUtils.setTextAndMatch((TextView) dialog.findViewById(ViewIds.textViewDescConfirmationTitle), "dialog.textViewDescConfirmationTitle", "", "1", "0")) {
                        ((ImageView) dialog.findViewById(ViewIds.imageView4)).setImageResource(R.drawable.ic_exclamation_mark);
                    }

                    if (Intrinsics.areEqual(confirmType, "2")) {
                        Button confirmButton = (Button) dialog.findViewById(ViewIds.bottomUpdateConfirmation);
                        confirmButton.setVisibility(View.VISIBLE);
                        confirmButton = (Button) dialog.findViewById(ViewIds.bottomNoConfirmation);
                        confirmButton.setVisibility(View.GONE);
                        confirmButton = (Button) dialog.findViewById(ViewIds.bottomYesConfirmation);
                        confirmButton.setVisibility(View.GONE);
                        ((ImageView) dialog.findViewById(ViewIds.imageView4)).setImageResource(R.drawable.ic_exclamation_mark);
                        dialog.setCancelable(false);
                    }

                    if (Intrinsics.areEqual(confirmType, "3")) {
                        AppUtils.setButtonText((Button) dialog.findViewById(ViewIds.bottomUpdateConfirmation), "dialog.bottomUpdateConfirmation", (Context) activity, R.string.text_re_login);
                        Button confirmButton = (Button) dialog.findViewById(ViewIds.bottomUpdateConfirmation);
                        confirmButton.setVisibility(View.VISIBLE);
                        confirmButton = (Button) dialog.findViewById(ViewIds.bottomNoConfirmation);
                        confirmButton.setVisibility(View.GONE);
                        confirmButton = (Button) dialog.findViewById(ViewIds.bottomYesConfirmation);
                        confirmButton.setVisibility(View.GONE);
                        ((ImageView) dialog.findViewById(ViewIds.imageView4)).setImageResource(R.drawable.ic_exclamation_mark);
                        dialog.setCancelable(false);
                    }

                    // Wiring is the same as above: indices 0 and 1 go through
                    // AppUtils.setDialogButtonListener, and index 2 goes on the yes button.
                    dialog.show();
                    AppUtils.setDialogButtonListener(0, handler, dialog, (Button) dialog.findViewById(ViewIds.bottomUpdateConfirmation));
                    AppUtils.setDialogButtonListener(1, handler, dialog, (Button) dialog.findViewById(ViewIds.bottomNoConfirmation));
                    Button yesButton = (Button) dialog.findViewById(ViewIds.bottomYesConfirmation);
                    yesButton.setOnClickListener((new DialogBooleanChoiceClickListener(2, handler, dialog)));

                }

            }

        }
    }

    /**
     * The hosting screen: source of the debounce time, payment method, quantity and bank detail,
     * and the context for every dialog.
     */
    public final SuperPointsPaymentActivity activity;
    /**
     * The voucher whose getIdStock value becomes each transaction's id.
     */
    public final Voucher paymentOption;
    public final String paymentType;

    /**
     * Nothing happens at construction; the activity and voucher are consulted only when a click
     * arrives.
     */
    public PaymentOptionClickListener(SuperPointsPaymentActivity activity, Voucher paymentOption, String paymentType) {
        this.activity = activity;
        this.paymentOption = paymentOption;
        this.paymentType = paymentType;
    }
}
