/*
 * Loads flash sales over Retrofit and reports the result to the attached FlashSaleView. attachView
 * must run before any load, because both consumers read the view through getView, and destroy
 * clears every pending subscription.
 */
package app.flashsale.presenter;

import android.app.Activity;

import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.service.enkripsi.EncryptRequestBody;

import app.search.SearchRequest;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import kotlin.text.StringsKt;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class FlashSalePresenterImpl implements FlashSalePresenter {
    /**
     * Holds every load subscription so destroy can dispose them together.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public FlashSaleView view;

    @Override
    public void attachView(FlashSaleView view) {
        if (view == null) {
            Intrinsics.checkParameterIsNotNull(null, "view");
            throw null;
        }
        this.view = view;
    }

    @Override
    public void detachView() {
    }

    @Override
    public void destroy() {
        // clear disposes the subscriptions but leaves the container usable, so loads started after
        // destroy are still tracked.
        disposables.clear();
    }

    public void loadFlashSale(Activity activity, SearchRequest getRequestBody) {
        if (activity == null) {
            Intrinsics.checkParameterIsNotNull(null, "activity");
            throw null;
        }
        if (getRequestBody == null) {
            Intrinsics.checkParameterIsNotNull(null, "getRequestBody");
            throw null;
        }
        // The request is serialized to JSON and encrypted with the service time string, colons
        // removed, as the second argument; the call runs on the io scheduler and both consumers
        // run on the Android main thread, since they touch views.
        Disposable disposable = RetrofitService.FACTORY.createAppService().getAllFlashSale(
        EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(getRequestBody, "Gson().toJson(getRequestBody)"), StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FlashSaleListConsumer(this), new FlashSaleErrorConsumer(this, activity));
        disposables.add(disposable);
    }

    public static final FlashSaleView getView(FlashSalePresenterImpl presenter) {
        FlashSaleView view2 = presenter.view;
        if (view2 == null) {
            // Throws when attachView was never called, rather than returning null.
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        return view2;
    }
}
