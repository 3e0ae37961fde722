/*
 * Sends the registration, OTP, device and PIN-change requests for the OTP screen and routes each
 * result to a success consumer and an error consumer. Every request method builds both consumers
 * with this presenter, and they reach the screen through the static getView. attachView must run
 * before any response arrives, and detachView drops the in-flight subscriptions so their consumers
 * no longer run. The methods that take a language first store it on the shared
 * RetrofitService.FACTORY.
 */
package app.otp.callbacks;

import android.app.Activity;

import app.data.phone.PhoneContact;
import app.otp.DeviceRegistration;
import app.otp.OtpId;
import app.otp.OtpVerifyRequest;
import app.pin.OtpTokenRequest;
import app.pin.PinChangeRequest;
import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.service.enkripsi.EncryptRequestBody;
import app.util.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class OtpPresenterImpl implements OtpPresenter {
    /**
     * Each request method hands its subscription to this composite, and detachView() is the only other
     * place it is used.
     */
    public final CompositeDisposable disposables;
    /**
     * Null until attachView sets it; only getView reads it, and nothing in this class sets it back
     * to null.
     */
    public OtpView view;

    /**
     * Static so the callback classes can reach the view; with no view attached it throws
     * UninitializedPropertyAccessException instead of returning null, so callers never need a null
     * check.
     */
    public static final OtpView getView(OtpPresenterImpl presenter) {
        OtpView otpView = presenter.view;
        if (otpView != null) {
            return otpView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }

    /**
     * The composite is made once and never replaced, so every request over this presenter's life
     * is added to the same one.
     */
    public OtpPresenterImpl() {
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        this.disposables = compositeDisposable;
    }

    /**
     * Does nothing; the presenter needs no setup beyond attachView.
     */
    @Override
    public void start() {
    }

    /**
     * Every request method uses the same order. It checks the arguments, serializes the request to
     * JSON, and encrypts it with a value taken from RetrofitService.FACTORY.getTime(). Then it
     * sends the request and passes the subscription to the composite. A null argument ends in an
     * exception before anything is sent.
     */
    public void preRegisterCustomer(Activity activity, PhoneContact preRegisterRequest) {
        // checkParameterIsNotNull is handed null here, so it always throws an exception naming the
        // parameter, and the throw null after it is never reached; the request argument is checked
        // only after activity.
        if (activity == null) {
            Intrinsics.checkParameterIsNotNull(null, "activity");
            throw null;
        } else if (preRegisterRequest != null) {
            // The JSON is encrypted with getTime() stripped of every colon, so if getTime()
            // returned 10:15:30 the value passed would be 101530. The call runs on the IO
            // scheduler and results come back on the Android main thread, where the consumers
            // touch the view.
            Disposable disposable = RetrofitService.FACTORY.createAppService().preRegisterCustomer(EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(preRegisterRequest, "Gson().toJson(preRegisterRequest)"), StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new OtpSessionConsumer(this), new OtpVerifyErrorConsumer(this, activity));
            // Without this add, detachView could not cancel the request, and its consumers could
            // still run after the view was detached.
            this.disposables.add(disposable);
        } else {
            Intrinsics.checkParameterIsNotNull(null, "preRegisterRequest");
            throw null;
        }
    }

    /**
     * Success goes to ValidateOtpSuccessHandler, which calls onPhoneVerified with an empty phone
     * number and the referral rewards. No language is set here, so whatever an earlier call stored
     * on FACTORY stays in place.
     */
    public void validateOtpRegister(Activity activity, OtpVerifyRequest submitOtpRequest) {
        if (activity == null) {
            Intrinsics.checkParameterIsNotNull(null, "activity");
            throw null;
        } else if (submitOtpRequest != null) {
            Disposable disposable = RetrofitService.FACTORY.createAppService().validateOTPRegister(EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(submitOtpRequest, "Gson().toJson(submitOtpRequest)"), StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ValidateOtpSuccessHandler(this), new ValidateOtpErrorHandler(this, activity));
            this.disposables.add(disposable);
        } else {
            Intrinsics.checkParameterIsNotNull(null, "submitOtpRequest");
            throw null;
        }
    }

    /**
     * Arguments are checked in the order activity, request, language, and the first null one
     * throws. Success reaches SubmitOtpSuccessHandler, which passes the phone number to
     * onPhoneVerified.
     */
    public void submitOtp(Activity activity, OtpVerifyRequest submitOtpRequest, String language) {
        if (activity == null) {
            Intrinsics.checkParameterIsNotNull(null, "activity");
            throw null;
        } else if (submitOtpRequest == null) {
            Intrinsics.checkParameterIsNotNull(null, "submitOtpRequest");
            throw null;
        } else if (language != null) {
            // The language is stored before the service is created and the request built, and
            // nothing in this class restores the previous value afterwards.
            RetrofitService.FACTORY.setLanguage(language);
            Disposable disposable = RetrofitService.FACTORY.createAppService().submitOtpDeviceID(EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(submitOtpRequest, "Gson().toJson(submitOtpRequest)"), StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SubmitOtpSuccessHandler(this), new SubmitOtpErrorHandler(this, activity));
            this.disposables.add(disposable);
        } else {
            Intrinsics.checkParameterIsNotNull(null, "language");
            throw null;
        }
    }

    /**
     * Same flow as submitOtp, but for a DeviceRegistration sent to createOtpSessionDeviceID.
     */
    public void createOtp(Activity activity, DeviceRegistration createOtpRequest, String language) {
        if (activity == null) {
            Intrinsics.checkParameterIsNotNull(null, "activity");
            throw null;
        } else if (createOtpRequest == null) {
            Intrinsics.checkParameterIsNotNull(null, "createOtpRequest");
            throw null;
        } else if (language != null) {
            RetrofitService.FACTORY.setLanguage(language);
            Disposable disposable = RetrofitService.FACTORY.createAppService().createOtpSessionDeviceID(EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(createOtpRequest, "Gson().toJson(createOtpRequest)"), StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new OtpCreateSessionConsumer(this), new OtpHttpErrorLoadingConsumer(this, activity));
            this.disposables.add(disposable);
        } else {
            Intrinsics.checkParameterIsNotNull(null, "language");
            throw null;
        }
    }

    /**
     * Sends an OtpId to removeOtpSessionDeviceID with the same checks and language step as
     * createOtp.
     */
    public void removeOtpSession(Activity activity, OtpId removeOtpSessionRequest, String language) {
        if (activity == null) {
            Intrinsics.checkParameterIsNotNull(null, "activity");
            throw null;
        } else if (removeOtpSessionRequest == null) {
            Intrinsics.checkParameterIsNotNull(null, "removeOtpSessionRequest");
            throw null;
        } else if (language != null) {
            RetrofitService.FACTORY.setLanguage(language);
            Disposable disposable = RetrofitService.FACTORY.createAppService().removeOtpSessionDeviceID(EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(removeOtpSessionRequest, "Gson().toJson(removeOtpSessionRequest)"), StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new OtpRegisterConsumer(this), new OtpResendErrorConsumer(this, activity));
            this.disposables.add(disposable);
        } else {
            Intrinsics.checkParameterIsNotNull(null, "language");
            throw null;
        }
    }

    /**
     * Errors go to ChangePinErrorHandler, which handles a 401 like the others.
     */
    public void requestChangePin(Activity activity, PinChangeRequest newChangePinRequest) {
        if (activity == null) {
            Intrinsics.checkParameterIsNotNull(null, "activity");
            throw null;
        } else if (newChangePinRequest != null) {
            Disposable disposable = RetrofitService.FACTORY.createAppService().requestChangePIN(EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(newChangePinRequest, "Gson().toJson(newChangePinRequest)"), StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new OtpStatusConsumer(this), new ChangePinErrorHandler(this, activity));
            this.disposables.add(disposable);
        } else {
            Intrinsics.checkParameterIsNotNull(null, "newChangePinRequest");
            throw null;
        }
    }

    /**
     * The activity is checked but not passed on, because VerifyChangePinErrorHandler takes only
     * the presenter. Success reaches VerifyChangePinSuccessHandler, which picks onDeviceChanged or
     * showMessage by status.
     */
    public void verifyChangePin(Activity activity, OtpTokenRequest verifyChangePinRequest) {
        if (activity == null) {
            Intrinsics.checkParameterIsNotNull(null, "activity");
            throw null;
        } else if (verifyChangePinRequest != null) {
            Disposable disposable = RetrofitService.FACTORY.createAppService().verifyChangePIN(EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(verifyChangePinRequest, "Gson().toJson(verifyChangePinRequest)"), StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new VerifyChangePinSuccessHandler(this), new VerifyChangePinErrorHandler(this));
            this.disposables.add(disposable);
        } else {
            Intrinsics.checkParameterIsNotNull(null, "verifyChangePinRequest");
            throw null;
        }
    }

    /**
     * Takes the same DeviceRegistration type as createOtp but sends it to changeDeviceId and uses
     * different consumers.
     */
    public void changeDeviceId(Activity activity, DeviceRegistration createOtpRequest, String language) {
        if (activity == null) {
            Intrinsics.checkParameterIsNotNull(null, "activity");
            throw null;
        } else if (createOtpRequest == null) {
            Intrinsics.checkParameterIsNotNull(null, "createOtpRequest");
            throw null;
        } else if (language != null) {
            RetrofitService.FACTORY.setLanguage(language);
            Disposable disposable = RetrofitService.FACTORY.createAppService().changeDeviceId(EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(createOtpRequest, "Gson().toJson(createOtpRequest)"), StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new OtpSendResultConsumer(this), new OtpHttpErrorConsumer(this, activity));
            this.disposables.add(disposable);
        } else {
            Intrinsics.checkParameterIsNotNull(null, "language");
            throw null;
        }
    }

    @Override
    public void detachView() {
        // clear disposes every subscription yet leaves the composite usable, so requests made
        // after a later attachView still work, whereas dispose would make later adds dispose at
        // once. The view reference stays set.
        this.disposables.clear();
    }

    /**
     * Must run before any result arrives, since every consumer reads the view through getView; a
     * null view throws at once.
     */
    @Override
    public void attachView(OtpView view) {
        if (view != null) {
            this.view = view;
        } else {
            Intrinsics.checkParameterIsNotNull(null, "view");
            throw null;
        }
    }
}
