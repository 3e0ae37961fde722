/*
 * Serializes the search request to JSON and encrypts it, passing the service time with its colons
 * removed as the second argument. It then sends the result to getAllSpecialOffer on an I/O thread.
 * Results return on the main thread to SuccessConsumer or ErrorConsumer, which both report through
 * getView, so attachView must run before a response arrives. Every subscription goes into one
 * CompositeDisposable that destroy clears.
 */
package app.voucher.specialoffer;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.service.enkripsi.EncryptRequestBody;

import app.search.SearchRequest;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.util.AppUtils;

/**
 * Loads the special offers and hands them to the attached SpecialOfferView.
 */

public final class SpecialOfferPresenterImpl implements SpecialOfferPresenter {

    /**
     * Set only by attachView; until then it is null, and getView throws.
     */
    public SpecialOfferView view;
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void attachView(@NonNull SpecialOfferView view) {
        // checkParameterIsNotNull throws IllegalArgumentException naming the parameter, so a null
        // view is never stored.
        if (view == null) {
            Intrinsics.checkParameterIsNotNull(null, "view");
        }

        this.view = view;
    }

    @Override
    public void detachView() {
    }

    @NonNull
    public static final SpecialOfferView getView(SpecialOfferPresenterImpl presenter) {
        SpecialOfferView view = presenter.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }

        return view;
    }

    @Override
    public void destroy() {
        // clear disposes of pending requests but leaves the container usable, so loads can start
        // again after destroy. detachView leaves the view reference in place.
        this.disposables.clear();
    }

    public void loadSpecialOffers(@NonNull Activity activity, @NonNull SearchRequest getRequestBody) {
        if (activity == null) {
            Intrinsics.checkParameterIsNotNull(null, "activity");
        }

        if (getRequestBody == null) {
            Intrinsics.checkParameterIsNotNull(null, "getRequestBody");
        }

        // A time value such as 10:15:30 is passed on as 101530.
        Disposable disposable = RetrofitService.FACTORY.createAppService().getAllSpecialOffer(EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(getRequestBody, "Gson().toJson(getRequestBody)"), StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SuccessConsumer(this), new ErrorConsumer(this, activity));
        // Without this add, destroy could not cancel the request.
        this.disposables.add(disposable);
    }
}
