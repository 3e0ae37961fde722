/*
 * Sends three encrypted requests through RetrofitService and routes each result to a pair of
 * RxJava consumers that update the attached PaymentView. attachView must come before any response
 * arrives, since every consumer reads the view through getView, which throws while none is set.
 * Each request is built the same way. The request object is serialized to JSON and encrypted
 * together with the colon-stripped time from RetrofitService. The call runs on the io scheduler
 * and is observed on the Android main thread, and its Disposable goes into one CompositeDisposable
 * that detachView clears.
 */
package app.lanvolor.contract;

import android.app.Activity;

import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.service.enkripsi.EncryptRequestBody;

import app.search.SearchRequest;
import app.voucher.model2.VoucherSubCategory;

import app.util.AppUtils;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class VoucherPresenter implements PaymentPresenter {
    /**
     * Set by attachView; the consumers read it through getView, and detachView leaves it set.
     */
    public PaymentView view;
    /**
     * Holds the subscription of every request started here; clear, unlike dispose, keeps the
     * container usable, so a view attached again can start new requests.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Detaching cancels requests already sent, so their results no longer reach the view.
     */
    @Override // app.lanvolor.contract.BasePresenter
    public void detachView() {
        this.disposables.clear();
    }

    @Override // app.lanvolor.contract.BasePresenter
    public void attachView(PaymentView obj) {
        // A null view is rejected with an exception instead of being stored, so getView can only
        // fail before the first attach.
        PaymentView paymentView = (PaymentView) obj;
        if (paymentView != null) {
            this.view = paymentView;
        } else {
            Intrinsics.checkParameterIsNotNull(null, "view");
            throw null;
        }
    }

    public void loadAllPromotion(Activity activity, SearchRequest searchRequest) {
        if (activity == null) {
            Intrinsics.checkParameterIsNotNull(null, "activity");
            throw null;
        } else if (searchRequest != null) {
            // Every colon is removed from the time string before encryption, so a value such as
            // 10:15:30 is passed as 101530. Results go to VoucherSuccessConsumer and
            // VoucherErrorConsumer on the main thread, where they may touch the view.
            Disposable subscribe = RetrofitService.FACTORY.createAppService().getAllPromotion(EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(searchRequest, "Gson().toJson(getRequestBody)"), StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new VoucherSuccessConsumer(this), new VoucherErrorConsumer(this, activity));
            this.disposables.add(subscribe);
        } else {
            Intrinsics.checkParameterIsNotNull(null, "getRequestBody");
            throw null;
        }
    }

    public void checkPostPaid2(Activity activity, VoucherSubCategory voucherSubCategory) {
        if (activity == null) {
            Intrinsics.checkParameterIsNotNull(null, "activity");
            throw null;
        } else if (voucherSubCategory != null) {
            // checkPostPaid2 reports to MerchantListSuccessConsumer and ActivityErrorConsumer; the
            // error consumer gets the activity because a 401 must clear its preferences and start
            // LoginActivity.
            Disposable subscribe = RetrofitService.FACTORY.createAppService().checkPostPaid(EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(voucherSubCategory, "Gson().toJson(getAllVoucherNewRequestBody)"), StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MerchantListSuccessConsumer(this), new ActivityErrorConsumer(this, activity));
            this.disposables.add(subscribe);
        } else {
            Intrinsics.checkParameterIsNotNull(null, "getAllVoucherNewRequestBody");
            throw null;
        }
    }

    public void loadMerchantNew(Activity activity, SearchRequest searchRequest) {
        if (activity == null) {
            Intrinsics.checkParameterIsNotNull(null, "activity");
            throw null;
        } else if (searchRequest != null) {
            // Results go to MerchantPageSuccessConsumer and MerchantErrorConsumer.
            Disposable subscribe = RetrofitService.FACTORY.createAppService().getMerchantNew(EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(searchRequest, "Gson().toJson(getRequestBody)"), StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MerchantPageSuccessConsumer(this), new MerchantErrorConsumer(this, activity));
            this.disposables.add(subscribe);
        } else {
            Intrinsics.checkParameterIsNotNull(null, "getRequestBody");
            throw null;
        }
    }

    /**
     * Static accessor used by every consumer; it throws UninitializedPropertyAccessException while
     * attachView has not set a view, so a response arriving before attach fails.
     */
    public static final PaymentView getView(VoucherPresenter voucherPresenter) {
        PaymentView paymentView = voucherPresenter.view;
        if (paymentView != null) {
            return paymentView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }
}
