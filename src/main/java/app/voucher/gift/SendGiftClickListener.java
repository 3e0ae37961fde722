/*
 * Sends the voucher held by a GiftBottomSheet as a gift to the phone number entered in the sheet.
 * A click disables the send button first. An empty number field, or a number equal to the
 * recipient account's phone number, undoes that, hides the spinner and shows a warning toast.
 * Otherwise a VaultMessage with receiver, message text, vault id and voucher id is serialised to
 * JSON, encrypted and posted. GiftResponseHandler later handles the reply.
 */
package app.voucher.gift;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.service.enkripsi.EncryptRequestBody;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.gson.Gson;
import com.hbb20.CountryCodePicker;

import app.gift.vault.model.VaultMessage;
import app.helper.ErrorConsumer;
import app.helper.GiftSuccessHandler;
import app.helper.VoucherRepository;
import app.referral.model.Account;
import app.ui.ids.ViewIds;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.Disposable;
import kotlin.text.StringsKt;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class SendGiftClickListener implements View.OnClickListener {
    public final GiftBottomSheet fragment;
    public final Account recipient;

    public SendGiftClickListener(GiftBottomSheet giftBottomSheet, Account phone) {
        fragment = giftBottomSheet;
        recipient = phone;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Button button = (Button) fragment.findCachedView(ViewIds.buttonSendGift);
        Intrinsics.checkExpressionValueIsNotNull(button, "buttonSendGift");
        // Disabled up front so a second tap cannot send twice while the request runs; each early
        // exit below turns it back on.
        button.setEnabled(false);
        EditText editText = (EditText) fragment.findCachedView(ViewIds.editTextPhoneUserCheckPhoneGift);
        Intrinsics.checkExpressionValueIsNotNull(editText, "editTextPhoneUserCheckPhoneGift");
        // Checks only the raw field text; the full number with country code is read from the
        // picker afterwards.
        if (!Intrinsics.areEqual(editText.getText().toString(), "")) {
            SpinKitView spinKitView = (SpinKitView) fragment.findCachedView(ViewIds.spinKitViewGift);
            Intrinsics.checkExpressionValueIsNotNull(spinKitView, "spinKitViewGift");
            spinKitView.setVisibility(View.VISIBLE);
            CountryCodePicker countryCodePicker = (CountryCodePicker) fragment.findCachedView(ViewIds.countryCodePickerCheckPhoneGift);
            Intrinsics.checkExpressionValueIsNotNull(countryCodePicker, "countryCodePickerCheckPhoneGift");
            String fullNumber = countryCodePicker.getFullNumber();
            // Example: a picker full number equal to the recipient account's phone number falls
            // through to the "can't send to yourself" toast below.
            if (!Intrinsics.areEqual((Object) fullNumber, (Object) recipient.getPhoneNumber())) {
                VaultMessage vaultMessage = new VaultMessage();
                CountryCodePicker countryCodePicker2 = (CountryCodePicker) fragment.findCachedView(ViewIds.countryCodePickerCheckPhoneGift);
                Intrinsics.checkExpressionValueIsNotNull(countryCodePicker2, "countryCodePickerCheckPhoneGift");
                vaultMessage.setCustomerReceiver(countryCodePicker2.getFullNumber());
                EditText editText2 = (EditText) fragment.findCachedView(ViewIds.editTextMessageGift);
                Intrinsics.checkExpressionValueIsNotNull(editText2, "editTextMessageGift");
                vaultMessage.setMessage(editText2.getText().toString());
                // The vault and voucher ids come from the sheet's companion, so it must be filled
                // before this click.
                vaultMessage.setVaultId(GiftBottomSheet.Companion.getDataVault().getIdVault());
                vaultMessage.setVoucherId(GiftBottomSheet.Companion.getDataVault().getIdVoucher());
                VoucherRepository newInstance = VoucherRepository.newInstance();
                Context context = fragment.getContext();
                if (context == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
                // The same handler serves both the success and the error consumer, so every reply,
                // good or bad, ends in onSendGiftResponse.
                GiftResponseHandler giftResponseHandler = new GiftResponseHandler(this);
                // the request body is encrypted with the current time (colons removed) as key
                Disposable subscribe = RetrofitService.FACTORY.createAppService().sendGift(EncryptRequestBody.getInstance().encrypt(new Gson().toJson(vaultMessage), StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new GiftSuccessHandler(giftResponseHandler), new ErrorConsumer(giftResponseHandler, context));
                // The subscription is kept in the disposables of the repository instance created
                // above.
                newInstance.disposables.add(subscribe);
                return;
            }
            // Same-number case: the spinner shown above is hidden again and sending is re-enabled
            // before the warning.
            SpinKitView spinKitView2 = (SpinKitView) fragment.findCachedView(ViewIds.spinKitViewGift);
            Intrinsics.checkExpressionValueIsNotNull(spinKitView2, "spinKitViewGift");
            spinKitView2.setVisibility(View.GONE);
            Button button2 = (Button) fragment.findCachedView(ViewIds.buttonSendGift);
            Intrinsics.checkExpressionValueIsNotNull(button2, "buttonSendGift");
            button2.setEnabled(true);
            FancyToast.makeText(fragment.getContext(), fragment.getResources().getText(R.string.text_you_cant_send_voucher_to_yourself).toString(), FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
            return;
        }
        // Empty-number case: the spinner was never shown, but it is still set to GONE, and the
        // button is re-enabled.
        SpinKitView spinKitView3 = (SpinKitView) fragment.findCachedView(ViewIds.spinKitViewGift);
        Intrinsics.checkExpressionValueIsNotNull(spinKitView3, "spinKitViewGift");
        spinKitView3.setVisibility(View.GONE);
        Button button3 = (Button) fragment.findCachedView(ViewIds.buttonSendGift);
        Intrinsics.checkExpressionValueIsNotNull(button3, "buttonSendGift");
        button3.setEnabled(true);
        FancyToast.makeText(fragment.getContext(), fragment.getResources().getText(R.string.text_please_input_the_number).toString(), FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
    }
}
