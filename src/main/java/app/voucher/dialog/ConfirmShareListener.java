/*
 * Confirms a shared gift voucher when its view is clicked. onClick fills a GiftStatus with the
 * voucher and customer ids, a confirmed status, and localized messages for the sender and the
 * receiver. It encrypts the JSON form and posts it through the Retrofit service's
 * confirmShareVoucher on the IO scheduler, observing on the main thread. Both the success
 * subscriber and the error subscriber are given a ConfirmShareResponseHandler, which uses this
 * listener's context, activity, callback and dialog. The subscription is added to the repository's
 * disposables.
 */
package app.voucher.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.service.enkripsi.EncryptRequestBody;

import app.util.AppUtils;
import app.gift.vault.model.GiftStatus;
import app.helper.SuccessErrorReporter;
import app.helper.SuccessResultForwarder;
import app.helper.VoucherRepository;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class ConfirmShareListener implements View.OnClickListener {
    public final String voucherId;
    public final String customerId;
    public final Context context;
    public final Activity activity;
    public final Function0 callback;
    /**
     * The response handler dismisses this dialog only after a successful, non-401 response.
     */
    public final Dialog dialog;

    public ConfirmShareListener(String voucherId, String customerId, Context context, Activity activity, Function0 callback, Dialog dialog) {
        this.voucherId = voucherId;
        this.customerId = customerId;
        this.context = context;
        this.activity = activity;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        GiftStatus giftStatus = new GiftStatus();
        giftStatus.setIdVaultGift(voucherId);
        giftStatus.setIdCustomer(customerId);
        // Setting the confirmation flag to true marks the share as accepted. No activation code is
        // set, unlike the activation request.
        giftStatus.setStatusConfirmation(true);
        // Concatenating with "" turns the CharSequence from getText into a plain String, which
        // drops any styling spans from the resource.
        giftStatus.setMessageToSender("" + context.getResources().getText(R.string.text_you_activate_the_share_voucher));
        giftStatus.setMessageToReceiver("" + context.getResources().getText(R.string.text_your_gift_voucher_has_been_activated));
        VoucherRepository repository = VoucherRepository.newInstance();
        // The handler keeps a reference to this listener to reach the context, activity, callback
        // and dialog once the response arrives.
        ConfirmShareResponseHandler responseHandler = new ConfirmShareResponseHandler(this);
        // The request body is encrypted with the server time (colons stripped) as key
        Disposable disposable = RetrofitService.FACTORY.createAppService()
                .confirmShareVoucher(EncryptRequestBody.getInstance()
                        .encrypt(AppUtils.toJson(giftStatus, "Gson().toJson(claimVoucherRequestBody)"),
                                StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SuccessResultForwarder(responseHandler), new SuccessErrorReporter(responseHandler, context));
        // The shown response handler never clears this collection, unlike the activation handler.
        repository.disposables.add(disposable);
    }
}
