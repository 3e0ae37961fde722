/*
 * Handles a tap on the gift activation button. With a code typed in, it disables the button,
 * clears its label, shows a spinner, builds a GiftReply from the user id, the code and the reply
 * message, and sends it encrypted to the activateGift endpoint. The reply and any error both go to
 * one ActivateGiftResponseCallback, which reads this listener's fields to update the dialog. With
 * no code typed, it only shows an error toast.
 */
package app.voucher.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.service.enkripsi.EncryptRequestBody;
import com.github.ybq.android.spinkit.SpinKitView;

import app.ui.ids.ViewIds;
import app.gift.vault.model.GiftReply;
import app.helper.DataResultConsumer;
import app.helper.VaultErrorHandler;
import app.helper.VoucherRepository;
import app.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class ActivateGiftClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final String userId;
    public final Context context;
    public final Activity activity;
    /**
     * Invoked by ActivateGiftResponseCallback only after a successful activation, just before the
     * dialog is dismissed.
     */
    public final Function0<Unit> listener;

    public ActivateGiftClickListener(Dialog dialog, String str, Context context, Activity activity, Function0<Unit> adapterCallback) {
        this.dialog = dialog;
        this.userId = str;
        this.context = context;
        this.activity = activity;
        this.listener = adapterCallback;
    }

    @Override
    public final void onClick(View view) {
        EditText editText = (EditText) dialog.findViewById(ViewIds.editTextDestinationInputCodeGift);
        Intrinsics.checkExpressionValueIsNotNull(editText, "dialog.editTextDestinationInputCodeGift");
        // Only an exactly empty string is rejected here; a code made of spaces is still sent.
        if (!Intrinsics.areEqual(editText.getText().toString(), "")) {
            Button button = (Button) dialog.findViewById(ViewIds.bottomActivateGift);
            Intrinsics.checkExpressionValueIsNotNull(button, "dialog.bottomActivateGift");
            // The button stays disabled until ActivateGiftResponseCallback re-enables it on a
            // non-401 reply, so repeated taps send no extra requests meanwhile.
            button.setEnabled(false);
            Button button2 = (Button) dialog.findViewById(ViewIds.bottomActivateGift);
            Intrinsics.checkExpressionValueIsNotNull(button2, "dialog.bottomActivateGift");
            button2.setText("");
            SpinKitView spinKitView = (SpinKitView) dialog.findViewById(ViewIds.spinKitViewGift);
            Intrinsics.checkExpressionValueIsNotNull(spinKitView, "dialog.spinKitViewGift");
            spinKitView.setVisibility(View.VISIBLE);
            GiftReply giftReply = new GiftReply();
            giftReply.setId(userId);

            EditText editText3 = (EditText) dialog.findViewById(ViewIds.editTextDestinationInputCodeGift);
            Intrinsics.checkExpressionValueIsNotNull(editText3, "dialog.editTextDestinationInputCodeGift");
            giftReply.setCodeActivation(editText3.getText().toString());
            EditText editText5 = (EditText) dialog.findViewById(ViewIds.editTextReplyMessage);
            Intrinsics.checkExpressionValueIsNotNull(editText5, "dialog.editTextReplyMessage");
            giftReply.setReply(editText5.getText().toString());

            VoucherRepository newInstance = VoucherRepository.newInstance();
            final ActivateGiftResponseCallback activateGiftResponseCallback = new ActivateGiftResponseCallback(this);
            // Throws before any request is made if context is null.
            Intrinsics.checkParameterIsNotNull(context, "context");
            // The JSON body is encrypted together with the server time with its colons removed, so
            // a value like "10:05:30" becomes "100530". The call runs on the io scheduler and its
            // result is delivered on the main thread, so the callback can touch views.
            Disposable subscribe = RetrofitService.FACTORY.createAppService().activateGift(EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(giftReply, "Gson().toJson(activateOrDeclineGiftRequestBody)"), StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DataResultConsumer(activateGiftResponseCallback), new VaultErrorHandler(activateGiftResponseCallback, context));
            // Kept so the subscription can be cleared once ActivateGiftResponseCallback has
            // handled the reply.
            newInstance.disposables.add(subscribe);

        } else {
            FancyToast.makeText(context, AppUtils.getString(context, R.string.text_failed_claim_voucher), FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
        }
    }
}
