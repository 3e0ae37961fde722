/*
 * Sends a voucher activation request when its view is clicked. onClick builds a GiftStatus from
 * the voucher id, activation code and customer id. It serializes that to JSON, encrypts it, and
 * posts it through the app's Retrofit service. The work runs on the IO scheduler and results are
 * observed on the main thread. Both the success subscriber and the error subscriber are given an
 * ActivateResponseHandler, which reads this listener's context, activity and callback. The
 * subscription is stored in the repository's disposables, which that handler clears when a
 * response arrives.
 */
package app.voucher.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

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

public final class ActivateVoucherListener implements View.OnClickListener {
    public final String voucherId;
    public final String activationCode;
    public final String customerId;
    public final Context context;
    public final Activity activity;
    /**
     * The handler invokes this only after a successful, non-401 activation.
     */
    public final Function0 callback;

    public ActivateVoucherListener(String voucherId, String activationCode, String customerId, Context context, Activity activity, Function0 callback) {
        this.voucherId = voucherId;
        this.activationCode = activationCode;
        this.customerId = customerId;
        this.context = context;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // Each click builds a new GiftStatus with only these three fields set, so no earlier
        // request state is reused.
        GiftStatus giftStatus = new GiftStatus();
        giftStatus.setIdVaultGift(voucherId);
        giftStatus.setCodeActivation(activationCode);
        giftStatus.setIdCustomer(customerId);
        VoucherRepository repository = VoucherRepository.newInstance();
        // The handler holds this listener, which gives it access to the context for toasts and
        // preferences, the activity to finish, and the callback.
        ActivateResponseHandler responseHandler = new ActivateResponseHandler(this);
        // The request body is encrypted with the server time (colons stripped) as key
        Disposable disposable = RetrofitService.FACTORY.createAppService()
                .activateVoucher(EncryptRequestBody.getInstance()
                        .encrypt(AppUtils.toJson(giftStatus, "Gson().toJson(claimVoucherRequestBody)"),
                                StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SuccessResultForwarder(responseHandler), new SuccessErrorReporter(responseHandler, context));
        // The disposable is stored so the repository can drop the subscription later; each click
        // adds one more.
        repository.disposables.add(disposable);
    }
}
