/*
 * Starts the vault detail screen's network calls and routes their results to an attached
 * VaultDetailView. Each fetch method rejects null arguments and serializes the request with Gson.
 * It passes the JSON and the value of getTime() with colons removed to EncryptRequestBody.encrypt.
 * It then subscribes on the IO scheduler, observes on the main thread and stores the Disposable in
 * the shared CompositeDisposable. attachView must run before any result arrives, because the
 * callbacks read the view through getView.
 */
package app.vault.detail.callbacks;

import android.app.Activity;

import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.service.enkripsi.EncryptRequestBody;
import com.google.gson.Gson;

import app.search.SearchRequest;
import app.vault.VaultRequest;
import app.voucher.model.VaultId;
import app.voucher.model.VoucherId;
import app.voucher.model.VoucherRedeemRequest;
import app.voucher.model.VoucherTransactionRequest;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class VaultRequestPresenter implements VaultDetailPresenter{
    /**
     * Set by attachView and read only through getView, which throws while it is null.
     */
    public VaultDetailView view;
    /**
     * Holds every subscription started here. dispose calls clear, which disposes them but leaves
     * the container usable, so requests can be started again afterwards.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void attachView(VaultDetailView view) {

        // Rejects a null view at once instead of failing later in getView.
        if (view == null) {
            Intrinsics.checkParameterIsNotNull(null, "view");
            throw null;
        }
        // A later call replaces the view; handlers that call getView when a result arrives report
        // to the newest view.
        this.view = (VaultDetailView) view;
    }

    /**
     * Requests vault detail for a VaultId; results go to VaultUpdateConsumer and ApiErrorConsumer,
     * and only the latter is also given the activity.
     */
    public void fetchDetailVault(Activity activity, VaultId idVaultRequestBody){
        if (activity == null) {
            Intrinsics.checkParameterIsNotNull(null, "activity");
            throw null;
        }
        if (idVaultRequestBody == null) {
            Intrinsics.checkParameterIsNotNull(null, "idVaultRequestBody");
            throw null;
        }

        // Gson serialization and encrypt run on the calling thread while the call is assembled;
        // subscribeOn moves only the subscription and request to the IO scheduler. If getTime()
        // returned 10:15:30, encrypt would receive 101530.
        Disposable disposable = RetrofitService.FACTORY.createAppService()
                .getDetailVault(EncryptRequestBody.getInstance()
                        .encrypt(new Gson().toJson(idVaultRequestBody) ,
                                StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VaultUpdateConsumer(this), new ApiErrorConsumer(this, activity));
        // Kept so dispose can cancel the request; otherwise results arriving after the screen is
        // gone would still reach the view.
        disposables.add(disposable);
    }

    /**
     * Same pattern for a VoucherId, with VaultLoadConsumer and ServerErrorConsumer as callbacks.
     */
    public void fetchDetailVaultGift(Activity activity, VoucherId idVoucherRequestBody){
        if (activity == null) {
            Intrinsics.checkParameterIsNotNull(null, "activity");
            throw null;
        }
        if (idVoucherRequestBody == null) {
            Intrinsics.checkParameterIsNotNull(null, "idVoucherRequestBody");
            throw null;
        }

        Disposable disposable = RetrofitService.FACTORY.createAppService()
                .getDetailVaultGift(EncryptRequestBody.getInstance()
                        .encrypt(new Gson().toJson(idVoucherRequestBody),
                                StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VaultLoadConsumer(this), new ServerErrorConsumer(this, activity));
        disposables.add(disposable);
    }

    /**
     * Posts a VaultRequest to topUpSuperPoint; TopUpSuperPointSuccessHandler and
     * TopUpSuperPointErrorHandler report the result to the view.
     */
    public void topUpSuperPoint2(Activity activity, VaultRequest topUpSuperPointRequest){
        if (activity == null) {
            Intrinsics.checkParameterIsNotNull(null, "activity");
            throw null;
        }
        if (topUpSuperPointRequest == null) {
            Intrinsics.checkParameterIsNotNull(null, "topUpSuperPointRequest");
            throw null;
        }
        Disposable disposable = RetrofitService.FACTORY.createAppService()
                .topUpSuperPoint(EncryptRequestBody.getInstance()
                        .encrypt(new Gson().toJson(topUpSuperPointRequest) ,
                                StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TopUpSuperPointSuccessHandler(this), new TopUpSuperPointErrorHandler(this, activity));
        disposables.add(disposable);
    }
    /**
     * Sends a VoucherRedeemRequest to openBalkingVoucher; success goes to CustomerLoadConsumer and
     * failure to OpenBalkingVoucherErrorHandler, which logs the user out on 401.
     */
    public void openBalkingVoucher(Activity activity, VoucherRedeemRequest openBalkingVoucherRequestBody){
        if (activity == null) {
            Intrinsics.checkParameterIsNotNull(null, "activity");
            throw null;
        }
        if (openBalkingVoucherRequestBody == null) {
            Intrinsics.checkParameterIsNotNull(null, "openBalkingVoucherRequestBody");
            throw null;
        }

        Disposable disposable = RetrofitService.FACTORY.createAppService()
                .openBalkingVoucher(EncryptRequestBody.getInstance()
                        .encrypt(new Gson().toJson(openBalkingVoucherRequestBody),
                                StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomerLoadConsumer(this), new OpenBalkingVoucherErrorHandler(this, activity));
        disposables.add(disposable);
    }
    /**
     * Sends a VoucherTransactionRequest; success shows transaction detail through
     * RedeemBalkingVoucherSuccessHandler, and failure goes to RedeemBalkingVoucherErrorHandler.
     */
    public void redeemBalkingVoucher(Activity activity, VoucherTransactionRequest redeemBalkingVoucherRequestBody){
        if (activity == null) {
            Intrinsics.checkParameterIsNotNull(null, "activity");
            throw null;
        }
        if (redeemBalkingVoucherRequestBody == null) {
            Intrinsics.checkParameterIsNotNull(null, "redeemBalkingVoucherRequestBody");
            throw null;
        }

        Disposable disposable = RetrofitService.FACTORY.createAppService()
                .redeemBalkingVoucher(EncryptRequestBody.getInstance()
                        .encrypt(new Gson().toJson(redeemBalkingVoucherRequestBody),
                                StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RedeemBalkingVoucherSuccessHandler(this), new RedeemBalkingVoucherErrorHandler(this, activity));
        disposables.add(disposable);
    }

    /**
     * Requests the customer tier for a SearchRequest, with VaultDetailSuccessConsumer and
     * LoginRedirectErrorConsumer as callbacks.
     */
    public void fetchCustomerTier(Activity activity, SearchRequest getRequestBody) {
        if (activity == null) {
            Intrinsics.checkParameterIsNotNull(null, "activity");
            throw null;
        }

        if (getRequestBody == null) {
            Intrinsics.checkParameterIsNotNull(null, "getRequestBody");
            throw null;
        }

        Disposable disposable = RetrofitService.FACTORY.createAppService()
                .getCustomerTier(EncryptRequestBody.getInstance().encrypt(new Gson().toJson(getRequestBody) ,
                                StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VaultDetailSuccessConsumer(this), new LoginRedirectErrorConsumer(this, activity));
        disposables.add(disposable);
    }

    /**
     * Static accessor used by the callback classes; returns the attached view, or throws
     * UninitializedPropertyAccessException when attachView has not run.
     */
    public static final VaultDetailView getView(VaultRequestPresenter presenter) {
        VaultDetailView view = presenter.view;
        if (view != null) {
            return view;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }

    /**
     * Empty: the view stays set and requests keep running until dispose is called.
     */
    @Override
    public void detachView() {

    }

    @Override
    public void dispose() {
        // Disposes all pending requests; since clear keeps the container open, later fetch calls
        // still register and run.
        disposables.clear();
    }
}
