/*
 * Opens a share-via dialog for the voucher in a GiftBottomSheet once the entered phone number
 * passes two checks: the field is not empty, and its full number differs from the recipient
 * account's phone number. If either check fails, a warning toast appears instead. The dialog has
 * WhatsApp, email and SMS buttons, each given the context, full number, recipient id, voucher
 * detail, activity, a FinishFragmentAction and the dialog, plus a close button. Unlike sending,
 * this listener leaves the send button and spinner alone.
 */
package app.voucher.gift;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.solvarex.solvarex.R;
import com.hbb20.CountryCodePicker;

import app.referral.model.Account;
import app.ui.ids.ViewIds;
import app.util.AppUtils;
import app.voucher.dialog.ShareViaCloseClickListener;
import app.voucher.dialog.EmailShareClickListener;
import app.voucher.dialog.VoucherRequestClickListener;
import app.voucher.dialog.WhatsAppShareClickListener;
import app.voucher.model.VoucherDetail;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class ShareClickListener implements View.OnClickListener {
    public final GiftBottomSheet fragment;
    public final Account recipient;

    public ShareClickListener(GiftBottomSheet giftBottomSheet, Account phone) {
        fragment = giftBottomSheet;
        recipient = phone;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EditText editText = (EditText) fragment.findCachedView(ViewIds.editTextPhoneUserCheckPhoneGift);
        Intrinsics.checkExpressionValueIsNotNull(editText, "editTextPhoneUserCheckPhoneGift");
        if (!Intrinsics.areEqual(editText.getText().toString(), "")) {
            CountryCodePicker countryCodePicker = (CountryCodePicker) fragment.findCachedView(ViewIds.countryCodePickerCheckPhoneGift);
            Intrinsics.checkExpressionValueIsNotNull(countryCodePicker, "countryCodePickerCheckPhoneGift");
            String fullNumber = countryCodePicker.getFullNumber();
            // Same self-check as sending: entering the account's own number with its country code
            // ends at the toast below.
            if (!Intrinsics.areEqual((Object) fullNumber, (Object) recipient.getPhoneNumber())) {
                Context context = fragment.getContext();
                if (context == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
                FragmentActivity activity = fragment.getActivity();
                if (activity == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
                CountryCodePicker countryCodePicker2 = (CountryCodePicker) fragment.findCachedView(ViewIds.countryCodePickerCheckPhoneGift);
                Intrinsics.checkExpressionValueIsNotNull(countryCodePicker2, "countryCodePickerCheckPhoneGift");
                String fullNumber2 = countryCodePicker2.getFullNumber();
                Intrinsics.checkExpressionValueIsNotNull(fullNumber2, "countryCodePickerCheckPhoneGift.fullNumber");
                // A recipient without an id fails here with a NullPointerException before any
                // dialog is created.
                String id = recipient.getId();
                if (id == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                VoucherDetail voucherDetail = GiftBottomSheet.Companion.getDataVault();
                // All three share buttons get this same FinishFragmentAction, which finishes the
                // host activity when invoked.
                FinishFragmentAction finishFragmentAction = new FinishFragmentAction(this);
                if (voucherDetail != null) {
                    Dialog dialog = new Dialog(Objects.requireNonNull(context));
                    // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before
                    // setContentView.
                    dialog.requestWindowFeature(1);
                    Window window = dialog.getWindow();
                    if (window != null) {
                        // Only reached when the dialog has a window; a null window throws below
                        // without anything being shown.
                        AppUtils.setWindowBackground(0, window);
                        Objects.requireNonNull(Unit.INSTANCE);
                        dialog.setContentView(R.layout.dialog_share_via);
                        // The four lookups below rely on the dialog_share_via layout containing
                        // these views as ImageViews, the close view included.
                        dialog.show();
                        ((ImageView) dialog.findViewById(ViewIds.imageViewWhatsApp)).setOnClickListener(new WhatsAppShareClickListener(context, fullNumber2, id, voucherDetail, activity, finishFragmentAction, dialog));
                        ((ImageView) dialog.findViewById(ViewIds.imageViewEmail)).setOnClickListener(new EmailShareClickListener(context, fullNumber2, id, voucherDetail, activity, finishFragmentAction, dialog));
                        ((ImageView) dialog.findViewById(ViewIds.imageViewSms)).setOnClickListener(new VoucherRequestClickListener(context, fullNumber2, id, voucherDetail, activity, finishFragmentAction, dialog));
                        ((ImageView) dialog.findViewById(ViewIds.textViewClose)).setOnClickListener(new ShareViaCloseClickListener(dialog));
                        return;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
                // A null voucher detail from the companion is reported as a null "dataVault"
                // argument.
                Intrinsics.checkParameterIsNotNull(null, "dataVault");
                throw null;
            }
            FancyToast.makeText(fragment.getContext(), fragment.getResources().getText(R.string.text_you_cant_send_voucher_to_yourself).toString(), FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
            return;
        }
        // Empty field: only a toast, since nothing was changed before this check.
        FancyToast.makeText(fragment.getContext(), fragment.getResources().getText(R.string.text_please_input_the_number).toString(), FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
    }
}
