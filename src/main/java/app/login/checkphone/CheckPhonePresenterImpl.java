/*
 * Presenter that sends the phone-check and pre-registration requests and routes their results to
 * the attached view. Each request serializes its model to JSON and passes it to EncryptRequestBody
 * together with the service's time string with colons removed. The request runs on the io
 * scheduler and delivers on the main thread to a pair of success and error consumers.
 * Subscriptions collect in one CompositeDisposable, which detachView disposes. attachView must
 * come before any response arrives, because the consumers read the view through getView.
 */
package app.login.checkphone;

import android.app.Activity;

import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.service.enkripsi.EncryptRequestBody;

import app.data.phone.PhoneContact;
import app.data.phone.PhoneDevice;
import app.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CheckPhonePresenterImpl implements CheckPhonePresenter {
    public CheckPhonePresenterImpl() {
        this.disposables = new CompositeDisposable();
    }

    /**
     * Holds every request subscription, so a single dispose cancels all of them when the view goes
     * away.
     */
    public final CompositeDisposable disposables;
    /**
     * Stays null until attachView is called. getView throws while it is null.
     */
    public CheckPhoneView view;

    @Override
    public final void attachView(CheckPhoneView checkPhoneView) {
        // A null view is rejected straight away rather than failing later inside a consumer.
        if (checkPhoneView != null) {
            this.view = checkPhoneView;
        } else {
            Intrinsics.checkParameterIsNotNull(null, "view");
            throw null;
        }
    }

    @Override
    public final void detachView() {
        // After dispose, a CompositeDisposable disposes anything added later at once. A request
        // made after detachView is therefore cancelled immediately.
        this.disposables.dispose();
    }

    @Override
    public final void start() {
    }

    public final void checkPhoneNumber(Activity activity, PhoneDevice checkPhoneNumberRequest, String language) {
        if (activity == null) {
            Intrinsics.checkParameterIsNotNull(null, "activity");
            throw null;
        } else if (checkPhoneNumberRequest == null) {
            Intrinsics.checkParameterIsNotNull(null, "checkPhoneNumberRequest");
            throw null;
        } else if (language != null) {
            // The language is set on the shared FACTORY before the service is created so that this
            // request carries it. preRegisterCustomer sets none and reuses whatever was set last.
            RetrofitService.FACTORY.setLanguage(language);
            // The colon removal turns a time string such as "10:15:30" into "101530" before
            // encryption. subscribeOn keeps the network call off the main thread, and observeOn
            // lets the consumers touch the view.
            Disposable subscribe = RetrofitService.FACTORY.createAppService().checkPhoneNumber(EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(checkPhoneNumberRequest, "Gson().toJson(checkPhoneNumberRequest)"), StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CheckPhoneSuccessConsumer(this), new CheckPhoneErrorConsumer(this, activity));
            this.disposables.add(subscribe);
        } else {
            Intrinsics.checkParameterIsNotNull(null, "language");
            throw null;
        }
    }

    public final void preRegisterCustomer(Activity activity, PhoneContact preRegisterRequest) {
        if (activity == null) {
            Intrinsics.checkParameterIsNotNull(null, "activity");
            throw null;
        } else if (preRegisterRequest != null) {
            // Uses the same encrypt-and-schedule chain as the phone check but reports to the
            // register consumers.
            Disposable subscribe = RetrofitService.FACTORY.createAppService().preRegisterCustomer(EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(preRegisterRequest, "Gson().toJson(preRegisterRequest)"), StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RegisterSuccessConsumer(this), new RegisterErrorConsumer(this, activity));
            this.disposables.add(subscribe);
        } else {
            Intrinsics.checkParameterIsNotNull(null, "preRegisterRequest");
            throw null;
        }
    }

    /**
     * Static accessor that the consumers use to reach the view. It throws
     * UninitializedPropertyAccessException if attachView was never called.
     */
    public static final CheckPhoneView getView(CheckPhonePresenterImpl checkPhonePresenterImpl) {
        CheckPhoneView checkPhoneView = checkPhonePresenterImpl.view;
        if (checkPhoneView != null) {
            return checkPhoneView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }
}
