/*
 * Loads the merchant's vault stock and hands the outcome to a VaultListView. loadAllVaults
 * serializes the filter to JSON, encrypts it and calls the service on the io scheduler. Results
 * are delivered on the main thread to VaultStockListConsumer, and failures go to
 * VaultLoadErrorHandler. Both callbacks reach the view through getView, so attachView must run
 * before any response arrives. The disposables container holds each pending load until detachView
 * clears it.
 */
package app.vault.ui;

import android.app.Activity;

import app.util.AppUtils;
import app.voucher.model.SubCategoryFilter;

import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.service.enkripsi.EncryptRequestBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class VaultListPresenterImpl implements VaultListPresenter {
    public app.vault.ui.VaultListView view;
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void attachView(app.vault.ui.VaultListView view) {
        if (view == null) {
            // Always throws, because the checked value is a literal null, so a null view is never
            // stored.
            Intrinsics.checkParameterIsNotNull(null, "view");
        }
        this.view = view;
    }

    @Override
    public void detachView() {
        // clear disposes pending loads but keeps the container usable for later loads. The view
        // field is not reset, so getView still returns the last attached view.
        this.disposables.clear();
    }

    public void loadAllVaults(Activity activity, SubCategoryFilter getAllVoucherVaultRequestBody) {
        if (activity == null) {
            Intrinsics.checkParameterIsNotNull(null, "activity");
        }
        if (getAllVoucherVaultRequestBody == null) {
            Intrinsics.checkParameterIsNotNull(null, "getAllVoucherVaultRequestBody");
        }

        // the request body is encrypted with the current time, colons removed
        Disposable disposable = RetrofitService.FACTORY.createAppService().getAllVaultByMerchant(EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(getAllVoucherVaultRequestBody, "Gson().toJson(getAllVoucherVaultRequestBody)"), StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new VaultStockListConsumer(this), new VaultLoadErrorHandler(this, activity));
        // Tracked so that detachView can cancel this request if the screen goes away before the
        // response.
        this.disposables.add(disposable);
    }

    /**
     * Used by the callback classes to reach the view. It throws
     * UninitializedPropertyAccessException when attachView was never called.
     */
    public static final app.vault.ui.VaultListView getView(VaultListPresenterImpl presenter) {
        app.vault.ui.VaultListView view = presenter.view;
        if (presenter.view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }

        return view;
    }
}
