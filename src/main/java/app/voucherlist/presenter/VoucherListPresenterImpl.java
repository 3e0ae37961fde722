/*
 * Starts the three voucher-list requests and routes their results to the attached view. Each load
 * method encrypts a JSON body, passing the service time with its colons removed as a second
 * argument. The call runs on the io scheduler and its result is delivered on the main thread. One
 * success consumer and one error consumer are subscribed, and both reach the view through getView.
 * attachView must come before any load, and detachView disposes pending calls so no callback
 * reaches a released view.
 */
package app.voucherlist.presenter;

import android.app.Activity;

import app.search.SearchRequest;
import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.service.enkripsi.EncryptRequestBody;

import app.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class VoucherListPresenterImpl implements VoucherListPresenter {
    /**
     * Holds every subscription made by the load methods; clear disposes them but keeps the
     * container usable for later loads.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Null until attachView and again after detachView; getView throws while it is null.
     */
    public VoucherListView view;

    @Override
    public void attachView(VoucherListView voucherListView) {
        Intrinsics.checkParameterIsNotNull(voucherListView, "view");
        this.view = voucherListView;
    }

    /**
     * Cancels running subscriptions and releases the view.
     */
    @Override
    public void detachView() {
        this.disposables.clear();
        this.view = null;
    }

    public void loadGeneratedVouchers(Activity activity, SearchRequest searchRequest) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(searchRequest, "getRequestBody");
        // The time string loses its colons before encryption: for "10:15:30" the second argument
        // becomes "101530".
        Disposable subscribe = RetrofitService.FACTORY.createAppService().getListVoucherGenerated(EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(searchRequest, "Gson().toJson(getRequestBody)"), StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new GeneratedVouchersConsumer(this), new GeneratedVouchersErrorConsumer(this, activity));
        this.disposables.add(subscribe);
    }

    public void loadBlankVouchers(Activity activity, SearchRequest searchRequest) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(searchRequest, "getRequestBody");
        Disposable subscribe = RetrofitService.FACTORY.createAppService().getListVoucherBlank(EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(searchRequest, "Gson().toJson(getRequestBody)"), StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BlankVouchersConsumer(this), new BlankVouchersErrorConsumer(this, activity));
        this.disposables.add(subscribe);
    }

    public void loadStatistic(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        // The statistics request takes no filter, so it encrypts the JSON literal of an empty
        // object.
        Disposable subscribe = RetrofitService.FACTORY.createAppService().getStatisticVoucher(EncryptRequestBody.getInstance().encrypt("{}", StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new StatisticConsumer(this), new StatisticErrorConsumer(this, activity));
        this.disposables.add(subscribe);
    }

    /**
     * Static accessor used by the consumers; a null view raises
     * UninitializedPropertyAccessException instead of returning null.
     */
    public static final VoucherListView getView(VoucherListPresenterImpl voucherListPresenterImpl) {
        VoucherListView voucherListView = voucherListPresenterImpl.view;
        if (voucherListView != null) {
            return voucherListView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }
}
