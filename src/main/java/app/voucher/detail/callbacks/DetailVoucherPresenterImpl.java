/*
 * Runs the two voucher-detail network calls and routes their results to the attached view. Call
 * attachView before any request: every consumer reads the view through getView, which throws while
 * it is unset. Each request is serialized, encrypted, subscribed on the io scheduler and observed
 * on the main thread. Its Disposable goes into the shared CompositeDisposable, which detachView
 * clears before dropping the view.
 */
package app.voucher.detail.callbacks;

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

public final class DetailVoucherPresenterImpl implements DetailVoucherPresenter {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public DetailVoucherView view;

    @Override
    public void attachView(DetailVoucherView view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.view = view;
    }

    @Override
    public void detachView() {
        // clear disposes pending requests but, unlike dispose, leaves the container usable, so a
        // view attached again can start new calls.
        disposables.clear();
        this.view = null;
    }

    public void fetchDetailVoucher(Activity activity, SearchRequest getRequestBody) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(getRequestBody, "getRequestBody");
        // The request is serialized to JSON and encrypted together with a value derived from
        // RetrofitService.FACTORY.getTime(). Work runs on the io scheduler and callbacks on the
        // main thread, so the consumers may touch views.
        Disposable disposable = RetrofitService.FACTORY.createAppService()
                .getDetailVoucherByIdStock(EncryptRequestBody.getInstance()
                        .encrypt(AppUtils.toJson(getRequestBody, "Gson().toJson(getRequestBody)"),
                                StringsKt
                                        .replace(RetrofitService.FACTORY.getTime(), ":", "", false)))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DetailVoucherSuccessConsumer(this), new DetailVoucherErrorConsumer(this, activity));
        // Kept so detachView can cancel it; a result arriving after detach would otherwise hit
        // getView with no view and throw.
        disposables.add(disposable);
    }

    /**
     * Same pipeline as fetchDetailVoucher but against checkVaultByIdStock with the vault
     * consumers. Each call adds another subscription and does not replace an earlier one.
     */
    public void checkVault(Activity activity, SearchRequest getRequestBody) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(getRequestBody, "getRequestBody");
        Disposable disposable = RetrofitService.FACTORY.createAppService()
                .checkVaultByIdStock(EncryptRequestBody.getInstance()
                        .encrypt(AppUtils.toJson(getRequestBody, "Gson().toJson(getRequestBody)"), StringsKt
                                .replace(RetrofitService.FACTORY.getTime(), ":", "", false)))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CheckVaultSuccessConsumer(this), new CheckVaultErrorConsumer(this, activity));
        disposables.add(disposable);
    }

    /**
     * Static accessor the consumers use; it throws UninitializedPropertyAccessException when no
     * view is attached rather than returning null.
     */
    public static final DetailVoucherView getView(DetailVoucherPresenterImpl detailVoucherPresenterImpl) {
        DetailVoucherView view = detailVoucherPresenterImpl.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        return view;
    }
}
