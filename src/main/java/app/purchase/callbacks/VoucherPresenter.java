/*
 * Presenter for the payment screen that sends two encrypted requests, one for a voucher's detail
 * and one for a customer's tier. Each request serialises its SearchRequest to JSON, encrypts it
 * with the server time stripped of colons, runs on the io scheduler, delivers results on the main
 * thread, and keeps its Disposable in the shared set. attachView must come before any result
 * arrives, because the consumers fetch the view through getView.
 */
package app.purchase.callbacks;

import android.app.Activity;

import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.service.enkripsi.EncryptRequestBody;

import app.util.AppUtils;
import app.search.SearchRequest;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class VoucherPresenter implements PaymentContract {

    public PaymentView view;

    /**
     * clear() in detachView disposes the pending calls but keeps the set usable, so the presenter
     * can be attached and used again.
     */
    public final CompositeDisposable disposables;

    public VoucherPresenter() {
        disposables = new CompositeDisposable();
    }

    /**
     * The request is turned into JSON and encrypted together with a value derived from
     * RetrofitService.FACTORY.getTime() before it is sent.
     */
    public void getVoucherDetail(Activity activity, SearchRequest getRequestBody) {
        Disposable disposable = RetrofitService.FACTORY
            .createAppService().getDetailVoucherByIdStock(EncryptRequestBody.getInstance().encrypt(
                AppUtils.toJson(getRequestBody, "Gson().toJson(getRequestBody)"),
                StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new PaymentOptionConsumer(this), new VoucherErrorHandler(this, activity));

        disposables.add(disposable);
    }

    /**
     * Built like getVoucherDetail, but results go to PaymentDetailsConsumer and
     * PaymentErrorConsumer instead.
     */
    public void getCustomerTier(Activity activity, SearchRequest getRequestBody) {
        Disposable disposable = RetrofitService.FACTORY
                .createAppService().getCustomerTier(EncryptRequestBody.getInstance().encrypt(
                        AppUtils.toJson(getRequestBody, "Gson().toJson(getRequestBody)"),
                        StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PaymentDetailsConsumer(this), new PaymentErrorConsumer(this, activity));

        disposables.add(disposable);
    }

    /**
     * Static accessor for the consumers. It throws Kotlin's UninitializedPropertyAccessException
     * while no view is attached, and throw null only marks the end of that branch for the
     * compiler.
     */
    public static final PaymentView getView(VoucherPresenter presenter) {
        PaymentView view = presenter.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        return view;
    }

    @Override
    public void attachView(PaymentView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        disposables.clear();
    }
}
