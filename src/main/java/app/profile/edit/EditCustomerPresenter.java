/*
 * Sends a customer profile update. editCustomer serializes the CustomerProfile to JSON and
 * encrypts it with a key taken from the server time string without colons. The request is posted
 * on the IO scheduler, and its result is delivered on the main thread to the PinValidation
 * consumers. Each subscription goes into one CompositeDisposable. Pending requests are cancelled
 * by stop, not by detachView.
 */
package app.profile.edit;

import android.app.Activity;
import app.util.AppUtils;
import android.content.ContentResolver;
import android.content.Context;

import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.service.enkripsi.EncryptRequestBody;

import app.data.customer.CustomerProfile;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.Disposable;
import kotlin.text.StringsKt;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Presenter for the customer edit request. Results reach the view only through getView, so
 * attachView must run before editCustomer.
 */
public final class EditCustomerPresenter implements PinValidationPresenterContract {

    /**
     * Set by attachView and read only through getView; it stays null until attachView runs.
     */
    public PinValidationView view;

    /**
     * Each editCustomer call adds one subscription, and finished ones stay in the holder until
     * stop clears it.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void attachView(PinValidationView view) {
        if (view == null) {
            Intrinsics.checkParameterIsNotNull(null, "view");
            throw null;
        }
        this.view = view;
    }

    @Override
    public void start() {
    }

    @Override
    public void detachView() {
    }

    @Override
    public void stop() {
        // Called on the same holder that editCustomer adds each subscription to.
        disposables.clear();
    }

    /**
     * Each of the four arguments must be non-null; a null one throws before any request is made.
     */
    public void editCustomer(Activity activity, CustomerProfile user, Context context, ContentResolver contentResolver) {
        if (activity == null) {
            Intrinsics.checkParameterIsNotNull(null, "activity");
            throw null;
        }
        if (user == null) {
            Intrinsics.checkParameterIsNotNull(null, "user");
            throw null;
        }
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
        }
        if (contentResolver == null) {
            Intrinsics.checkParameterIsNotNull(null, "contentResolver");
            throw null;
        }
        // The body is the encrypted user payload, keyed with a value derived from
        // RetrofitService.FACTORY.getTime(). Success and failure go to consumers that hold this presenter.
        Disposable d2 = RetrofitService.FACTORY.createAppService().editCustomer(EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(user, "Gson().toJson(user)"), StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PinValidationSuccessConsumer(this), new PinValidationErrorConsumer(this, activity));
        // The disposable is tracked so that stop can cancel the request if it is still in flight.
        this.disposables.add(d2);
    }

    /**
     * Static accessor used by the consumers; it throws, rather than returning null, when
     * attachView has not set the view.
     */
    public static final PinValidationView getView(EditCustomerPresenter presenter) {
        PinValidationView view = presenter.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        return view;
    }

}
