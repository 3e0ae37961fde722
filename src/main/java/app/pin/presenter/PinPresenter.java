/*
 * Starts the PIN-related network calls for an InputPinView and routes each result to a dedicated
 * consumer class. Each request method checks its arguments, serializes the request object to JSON,
 * and encrypts it with the colon-stripped value of RetrofitService.FACTORY.getTime(). It then
 * sends the request through createAppService() on the io scheduler and delivers the result on the
 * Android main thread. The returned Disposable goes into one shared CompositeDisposable, which
 * destroy clears. attachView must run before any result arrives, because the consumers reach the
 * view through the static getView, which throws while view is unset.
 */
package app.pin.presenter;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;

import app.data.customer.CustomerCategory;
import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.service.enkripsi.EncryptRequestBody;

import app.data.phone.PhoneDevice;
import app.pin.PinChangeRequest;
import app.pin.PinRequest;
import app.referral.model.DeviceToken;
import app.referral.model.RegistrationRequest;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * view is set by attachView and read by the consumer classes through getView.
 */
public final class PinPresenter implements InputPinPresenter {
    /**
     * Left unset until attachView; detachView does not clear it, so results arriving later still
     * reach the last attached view.
     */
    public InputPinView view;
    /**
     * Collects every request's subscription so destroy can cancel them together.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void attachView(InputPinView attachedView) {
        // A null argument never replaces the stored view; checkParameterIsNotNull is given null,
        // so it always throws, naming "view".
        if (attachedView != null) {
            InputPinView view = (InputPinView) attachedView;
            this.view = view;
        } else {
            Intrinsics.checkParameterIsNotNull(null, "view");
            throw null;
        }
    }

    /**
     * Does nothing, so pending requests keep running and view keeps its reference; only destroy
     * stops them.
     */
    @Override
    public void detachView() {
    }

    @Override
    public void destroy() {
        // clear disposes every added subscription, cancelling requests still in flight, and leaves
        // the composite usable, so request methods can still be called after destroy.
        disposables.clear();
    }

    /**
     * Uses ValidatePinSuccessConsumer, which hands the whole PinValidation to showStatus;
     * validatePin uses the login consumers instead. The activity goes to the error consumer for
     * the 401 logout.
     */
    public void validatePinLogged(Activity context, PinRequest validatePinRequest) {
        // Arguments are checked activity first, then request; the first null one makes
        // checkParameterIsNotNull throw with that name, and nothing is sent.
        if (context != null) {
            if (validatePinRequest != null) {
                // The JSON request is encrypted together with a value derived from
                // RetrofitService.FACTORY.getTime(), which is read fresh for every call.
                Disposable disposable = RetrofitService.FACTORY.createAppService()
                        .validatePINLogged(EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(validatePinRequest, "Gson().toJson(validatePinRequest)"),
                                StringsKt.replace(RetrofitService.FACTORY.getTime(),":","",false))
                        )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ValidatePinSuccessConsumer(this), new ValidatePinErrorConsumer(this, context));

                // Added after subscribe has already started the request; the Disposable is kept
                // only so destroy can cancel it.
                disposables.add(disposable);
            } else {
                Intrinsics.checkParameterIsNotNull(null, "validatePinRequest");
                throw null;
            }
        } else {
            Intrinsics.checkParameterIsNotNull(null, "activity");
            throw null;
        }
    }

    /**
     * Login-time PIN check: unlike validatePinLogged it also takes a language and answers through
     * ValidatePinLoginSuccessConsumer, which opens the profile on success.
     */
    public void validatePin(Activity context, PinRequest validatePinRequest, String language) {
        if (context != null) {
            if (validatePinRequest != null) {
                if (language != null) {
                    // Set on the shared factory before createAppService builds the service for
                    // this call.
                    RetrofitService.FACTORY.setLanguage(language);
                    // With getTime() returning, say, 10:15:30, the string passed to encrypt beside
                    // the JSON is 101530; only ':' characters are removed.
                    Disposable disposable = RetrofitService.FACTORY.createAppService()
                            .validatePin(EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(validatePinRequest, "Gson().toJson(validatePinRequest)"),
                                    StringsKt.replace(RetrofitService.FACTORY.getTime(),":","",false))
                            )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ValidatePinLoginSuccessConsumer(this), new ValidatePinLoginErrorConsumer(this, context));

                    disposables.add(disposable);
                } else {
                    Intrinsics.checkParameterIsNotNull(null, "language");
                    throw null;
                }
            } else {
                Intrinsics.checkParameterIsNotNull(null, "validatePinRequest");
                throw null;
            }
        } else {
            Intrinsics.checkParameterIsNotNull(null, "activity");
            throw null;
        }
    }


    /**
     * Sends the phone-device request to the forgetPIN endpoint; results go to
     * RegisterSuccessConsumer and to PinErrorConsumer with the activity.
     */
    public void checkPhoneNumber(Activity context, PhoneDevice checkPhoneNumberRequest) {
        if (context != null) {
            if (checkPhoneNumberRequest != null) {
                Disposable disposable = RetrofitService.FACTORY.createAppService()
                        .forgetPIN(EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(checkPhoneNumberRequest, "Gson().toJson(checkPhoneNumberRequest)"),
                                StringsKt.replace(RetrofitService.FACTORY.getTime(),":","",false))
                        )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RegisterSuccessConsumer(this), new PinErrorConsumer(this, context));

                disposables.add(disposable);
            } else {
                Intrinsics.checkParameterIsNotNull(null, "checkPhoneNumberRequest");
                throw null;
            }
        } else {
            Intrinsics.checkParameterIsNotNull(null, "activity");
            throw null;
        }
    }

    /**
     * Results go to ChangePinSuccessConsumer, which shows the new token on status 0, and to
     * ChangePinErrorConsumer, which logs out on HTTP 401.
     */
    public void requestChangePin(Activity context, PinChangeRequest newChangePinRequest) {
        if (context != null) {
            if (newChangePinRequest != null) {
                Disposable disposable = RetrofitService.FACTORY.createAppService()
                        .requestChangePIN(EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(newChangePinRequest, "Gson().toJson(newChangePinRequest)"),
                                StringsKt.replace(RetrofitService.FACTORY.getTime(),":","",false))
                        )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ChangePinSuccessConsumer(this), new ChangePinErrorConsumer(this, context));

                disposables.add(disposable);
            } else {
                Intrinsics.checkParameterIsNotNull(null, "newChangePinRequest");
                throw null;
            }
        } else {
            Intrinsics.checkParameterIsNotNull(null, "activity");
            throw null;
        }
    }

    /**
     * On success UpdateTokenSuccessConsumer only hides progress and calls onRegistered; failures
     * go to UpdateTokenErrorConsumer.
     */
    public void updateTokenAndDeviceId(Activity context, DeviceToken updateTokenAndDeviceIdRequest) {
        if (context != null) {
            if (updateTokenAndDeviceIdRequest != null) {
                Disposable disposable = RetrofitService.FACTORY.createAppService()
                        .updateTokenAndDeviceId(EncryptRequestBody.getInstance().encrypt(
                                AppUtils.toJson(updateTokenAndDeviceIdRequest, "Gson().toJson(updateTokenAndDeviceIdRequest)"),
                                StringsKt.replace(RetrofitService.FACTORY.getTime(),":","",false)
                        ))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new UpdateTokenSuccessConsumer(this), new UpdateTokenErrorConsumer(this, context));

                disposables.add(disposable);
            } else {
                Intrinsics.checkParameterIsNotNull(null, "updateTokenAndDeviceIdRequest");
                throw null;
            }
        } else {
            Intrinsics.checkParameterIsNotNull(null, "activity");
            throw null;
        }
    }

    /**
     * Like validatePin, it sets the language before building the service; results go to
     * PinDataConsumer and PinErrorConsumerSecond.
     */
    public void registerCustomer(Activity context, RegistrationRequest customer, String language) {
        if (context != null) {
            if (customer != null) {
                if (language != null) {
                    RetrofitService.FACTORY.setLanguage(language);
                    Disposable disposable = RetrofitService.FACTORY.createAppService().registerCustomers(EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(customer, "Gson().toJson(customer)"),
                            StringsKt.replace(RetrofitService.FACTORY.getTime(),":","",false)
                    ))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new PinDataConsumer(this), new PinErrorConsumerSecond(this, context));

                    disposables.add(disposable);
                } else {
                    Intrinsics.checkParameterIsNotNull(null, "language");
                    throw null;
                }
            } else {
                Intrinsics.checkParameterIsNotNull(null, "customer");
                throw null;
            }
        } else {
            Intrinsics.checkParameterIsNotNull(null, "activity");
            throw null;
        }
    }

    /**
     * All four arguments must be non-null, checked in the order activity, body, context,
     * contentResolver; the first null one is named in the exception.
     */
    public void logout(Activity context, CustomerCategory customerIDRequestBody, Context context2, ContentResolver contentResolver) {
        if (context != null) {
            if (customerIDRequestBody != null) {
                if (context2 != null) {
                    if (contentResolver != null){
                        // Sent like the other requests; results go to PinSuccessConsumer and to
                        // PinErrorConsumerAlt with the activity.
                        Disposable disposable = RetrofitService.FACTORY.createAppService().logout(
                                EncryptRequestBody.getInstance().encrypt(
                                        AppUtils.toJson(customerIDRequestBody, "Gson().toJson(customerIDRequestBody)"),
                                        StringsKt.replace(RetrofitService.FACTORY.getTime(),":","",false)))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                        new PinSuccessConsumer<>(this),
                                        new PinErrorConsumerAlt<>(this, context));
                        disposables.add(disposable);
                    } else{
                        Intrinsics.checkParameterIsNotNull(null, "contentResolver");
                        throw null;
                    }
                } else{
                    Intrinsics.checkParameterIsNotNull(null, "context");
                    throw null;
                }
            } else{
                Intrinsics.checkParameterIsNotNull(null, "customerIDRequestBody");
                throw null;
            }
        } else{
            Intrinsics.checkParameterIsNotNull(null, "activity");
            throw null;
        }
    }

    /**
     * Static so the consumer classes can reach the view through their presenter field; it returns
     * the stored view unchanged.
     */
    public static final InputPinView getView(PinPresenter presenter) {
        InputPinView inputPinView = presenter.view;
        if (inputPinView != null) {
            return inputPinView;
        } else {
            // Throws UninitializedPropertyAccessException naming view when attachView has not run,
            // for instance if a result arrives on a presenter that was never attached.
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}
