/*
 * Builds a non-cancelable dialog that reports a voucher redemption result, choosing icon, message
 * and close-button colour from the response status, then shows it. The server message is
 * preferred, with a status-specific string resource as the fallback. Only the success branch fills
 * the voucher code view and leaves the code views visible; the other branches hide them. After
 * showing, the close button gets the callback listener and the code view gets a copy listener
 * built from the response. The dialog lives in a static field shared through the companion.
 */
package app.voucher.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvarex.solvarex.R;

import java.util.Objects;

import app.ui.ids.ViewIds;
import app.voucher.VoucherResponse;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.core.content.ContextCompat;

public final class RedeemResultDialog {
    public static final Companion companion = new Companion(null);
    public static final Companion Companion = companion;
    /**
     * Replaced on every construction, so getDialog returns the latest result dialog, not
     * necessarily the one whose button was clicked.
     */
    public static Dialog dialog;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final Dialog getDialog() {
            return RedeemResultDialog.dialog;
        }

        public final void setDialog(Dialog dialog) {
            RedeemResultDialog.dialog = dialog;
        }
    }

    /**
     * Reads status, message and voucher number from response, so response must be non-null; a null
     * context fails fast at requireNonNull.
     */
    public RedeemResultDialog(Context context, VoucherResponse response, Function0<Unit> listener) {
        dialog = new Dialog(Objects.requireNonNull(context));
        dialog.requestWindowFeature(1);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        Objects.requireNonNull(Unit.INSTANCE);
        dialog.setContentView(R.layout.dialog_success_gudang_voucher);
        // With cancel off, back presses and outside taps do not close it, which leaves the close
        // button as the way out.
        dialog.setCancelable(false);
        // Status 0 is pending, 1 is success, anything else is shown as failed
        Integer status = response.getStatus();
        // A null status fails every branch test and lands in the final else, showing the failed
        // layout.
        if (status != null && status.intValue() == 0) {
            TextView textView = (TextView) dialog.findViewById(ViewIds.textViewMessageRedeemVoucherGV);
            String message;
            // Any non-null message from the response wins over the resource string, which is read
            // only when the message is null.
            if (response.getMessage() != null) {
                message = response.getMessage();
            } else {
                message = context.getResources().getString(R.string.text_dialog_pending);
            }
            textView.setText(message);
            TextView codeView = (TextView) dialog.findViewById(ViewIds.textViewVoucherCodeGV);
            // GONE, so the hidden code views take no space.
            codeView.setVisibility(View.GONE);
            TextView codeMessageView = (TextView) dialog.findViewById(ViewIds.textViewMessageCodeRedeemVoucherGV);
            codeMessageView.setVisibility(View.GONE);
            ((ImageView) dialog.findViewById(ViewIds.imageViewStatusRedeemGV)).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_proccess));
            // The close button's background tracks the status: orange here, green on success, red
            // otherwise.
            Button button = (Button) dialog.findViewById(ViewIds.bottomCloseDialogGV);
            button.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_orange_full_rad100));
        } else if (status != null && status.intValue() == 1) {
            TextView textView = (TextView) dialog.findViewById(ViewIds.textViewMessageRedeemVoucherGV);
            String message;
            if (response.getMessage() != null) {
                message = response.getMessage();
            } else {
                message = context.getResources().getString(R.string.text_dialog_success);
            }
            textView.setText(message);
            TextView codeView = (TextView) dialog.findViewById(ViewIds.textViewVoucherCodeGV);
            // Only this branch leaves the code views visible, and the code text comes from voucher
            // number 1 of the response.
            codeView.setText(response.getVoucherNumber1());
            ((ImageView) dialog.findViewById(ViewIds.imageViewStatusRedeemGV)).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_success_new));
            Button button = (Button) dialog.findViewById(ViewIds.bottomCloseDialogGV);
            button.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_green_full_rad100));
        } else if (status != null && status.intValue() == 2) {
            TextView textView = (TextView) dialog.findViewById(ViewIds.textViewMessageRedeemVoucherGV);
            String message;
            if (response.getMessage() != null) {
                message = response.getMessage();
            } else {
                message = context.getResources().getString(R.string.text_dialog_failed);
            }
            textView.setText(message);
            TextView codeView = (TextView) dialog.findViewById(ViewIds.textViewVoucherCodeGV);
            codeView.setVisibility(View.GONE);
            TextView codeMessageView = (TextView) dialog.findViewById(ViewIds.textViewMessageCodeRedeemVoucherGV);
            codeMessageView.setVisibility(View.GONE);
            ((ImageView) dialog.findViewById(ViewIds.imageViewStatusRedeemGV)).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_failed));
            Button button = (Button) dialog.findViewById(ViewIds.bottomCloseDialogGV);
            button.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_red_full_rad100));
        } else {
            TextView textView = (TextView) dialog.findViewById(ViewIds.textViewMessageRedeemVoucherGV);
            String message;
            if (response.getMessage() != null) {
                message = response.getMessage();
            } else {
                message = context.getResources().getString(R.string.text_dialog_failed);
            }
            textView.setText(message);
            TextView codeView = (TextView) dialog.findViewById(ViewIds.textViewVoucherCodeGV);
            codeView.setVisibility(View.GONE);
            TextView codeMessageView = (TextView) dialog.findViewById(ViewIds.textViewMessageCodeRedeemVoucherGV);
            codeMessageView.setVisibility(View.GONE);
            ((ImageView) dialog.findViewById(ViewIds.imageViewStatusRedeemGV)).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_failed));
            Button button = (Button) dialog.findViewById(ViewIds.bottomCloseDialogGV);
            button.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_red_full_rad100));
        }
        // The close label is set once after the branch because all four paths use the same text.
        Button button2 = (Button) dialog.findViewById(ViewIds.bottomCloseDialogGV);
        button2.setText(context.getResources().getText(R.string.text_close));
        // Listeners below are attached after show; the code view's copy listener can only be
        // tapped on success, since every other branch sets that view GONE.
        dialog.show();
        ((Button) dialog.findViewById(ViewIds.bottomCloseDialogGV)).setOnClickListener(new ActivationDialogCloseListener(listener));
        ((TextView) dialog.findViewById(ViewIds.textViewVoucherCodeGV)).setOnClickListener(new CopyVoucherListener(context, response));
    }
}
