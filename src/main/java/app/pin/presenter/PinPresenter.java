package app.pin.presenter;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;

import com.solvarex.solvarex.customer.payment.model.CustomerIDRequestBody;
import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.service.enkripsi.EncryptRequestBody;

import app.data.phone.PhoneDevice;
import app.pin.PinChangeRequest;
import app.pin.PinRequest;
import app.referral.model.DeviceToken;
import app.referral.model.RegistrationRequest;
import app.util.AppUtils;
import i.d.b.h_2;
import i.i.f_2;

/**
 * Presenter for the PIN screens. Each request method checks its arguments, encrypts the JSON
 * request, subscribes a success/error consumer pair and registers the subscription in disposables.
 */
public final class PinPresenter implements InputPinPresenter {
    public InputPinView view;
    public final g.f.b.a_2 disposables = new g.f.b.a_2();

    @Override
    public void attach(Object attachedView) {
        if (attachedView != null) {
            InputPinView view = (InputPinView) attachedView;
            this.view = view;
        } else {
            h_2.a("view");
            throw null;
        }
    }

    @Override
    public void detach() {
    }

    @Override
    public void destroy() {
        disposables.a();
    }

    /**
     * Uses ValidatePinSuccessConsumer, which hands the whole PinValidation to showStatus;
     * validatePin3 uses the login consumers instead. The activity goes to the error consumer for
     * the 401 logout.
     */
    public void validatePinLogged(Activity context, PinRequest validatePinRequest) {
        if (context != null) {
            if (validatePinRequest != null) {
                // The JSON request is encrypted together with a value derived from
                // RetrofitService.factory.getTime(), which is read fresh for every call.
                g.f.b.b_2 disposable = RetrofitService.factory.api()
                        .validatePINLogged(EncryptRequestBody.builder().encrypt(AppUtils.toJson(validatePinRequest, "Gson().toJson(validatePinRequest)"),
                                f_2.a(RetrofitService.factory.getTime(),":","",false,4))
                        )
                        .subscribeOn(g.f.i.b_2.b())
                        .observeOn(g.f.a.b.b_2.a())
                        .subscribe(new ValidatePinSuccessConsumer(this), new ValidatePinErrorConsumer(this, context));

                disposables.b(disposable);
            } else {
                // Arguments are checked in declaration order. The first null one is named before
                // throw null raises NullPointerException.
                h_2.a("validatePinRequest");
                throw null;
            }
        } else {
            h_2.a("activity");
            throw null;
        }
    }

    public void validatePin3(Activity context, PinRequest validatePinRequest, String language) {
        if (context != null) {
            if (validatePinRequest != null) {
                if (language != null) {
                    // The language is set on the shared factory before api() builds the call, and
                    // it stays set for later requests.
                    RetrofitService.factory.setLanguage(language);
                    g.f.b.b_2 disposable = RetrofitService.factory.api()
                            .validatePin(EncryptRequestBody.builder().encrypt(AppUtils.toJson(validatePinRequest, "Gson().toJson(validatePinRequest)"),
                                    f_2.a(RetrofitService.factory.getTime(),":","",false,4))
                            )
                            .subscribeOn(g.f.i.b_2.b())
                            .observeOn(g.f.a.b.b_2.a())
                            .subscribe(new ValidatePinLoginSuccessConsumer(this), new ValidatePinLoginErrorConsumer(this, context));

                    disposables.b(disposable);
                } else {
                    h_2.a("language");
                    throw null;
                }
            } else {
                h_2.a("validatePinRequest");
                throw null;
            }
        } else {
            h_2.a("activity");
            throw null;
        }
    }


    public void checkPhoneNumber(Activity context, PhoneDevice checkPhoneNumberRequest) {
        if (context != null) {
            if (checkPhoneNumberRequest != null) {
                // The phone-number check is sent to forgetPIN and handled by
                // RegisterSuccessConsumer and PinErrorConsumer.
                g.f.b.b_2 disposable = RetrofitService.factory.api()
                        .forgetPIN(EncryptRequestBody.builder().encrypt(AppUtils.toJson(checkPhoneNumberRequest, "Gson().toJson(checkPhoneNumberRequest)"),
                                f_2.a(RetrofitService.factory.getTime(),":","",false,4))
                        )
                        .subscribeOn(g.f.i.b_2.b())
                        .observeOn(g.f.a.b.b_2.a())
                        .subscribe(new RegisterSuccessConsumer(this), new PinErrorConsumer(this, context));

                disposables.b(disposable);
            } else {
                h_2.a("checkPhoneNumberRequest");
                throw null;
            }
        } else {
            h_2.a("activity");
            throw null;
        }
    }

    public void requestChangePin(Activity context, PinChangeRequest newChangePinRequest) {
        if (context != null) {
            if (newChangePinRequest != null) {
                // Handled by the change-PIN consumers; only a response status of 0 delivers a
                // token to the view.
                g.f.b.b_2 disposable = RetrofitService.factory.api()
                        .requestChangePIN(EncryptRequestBody.builder().encrypt(AppUtils.toJson(newChangePinRequest, "Gson().toJson(newChangePinRequest)"),
                                f_2.a(RetrofitService.factory.getTime(),":","",false,4))
                        )
                        .subscribeOn(g.f.i.b_2.b())
                        .observeOn(g.f.a.b.b_2.a())
                        .subscribe(new ChangePinSuccessConsumer(this), new ChangePinErrorConsumer(this, context));

                disposables.b(disposable);
            } else {
                h_2.a("newChangePinRequest");
                throw null;
            }
        } else {
            h_2.a("activity");
            throw null;
        }
    }

    public void updateTokenAndDeviceId3(Activity context, DeviceToken updateTokenAndDeviceIdRequest) {
        if (context != null) {
            if (updateTokenAndDeviceIdRequest != null) {
                g.f.b.b_2 disposable = RetrofitService.factory.api()
                        .updateTokenAndDeviceId(EncryptRequestBody.builder().encrypt(
                                AppUtils.toJson(updateTokenAndDeviceIdRequest, "Gson().toJson(updateTokenAndDeviceIdRequest)"),
                                f_2.a(RetrofitService.factory.getTime(),":","",false,4)
                        ))
                        .subscribeOn(g.f.i.b_2.b())
                        .observeOn(g.f.a.b.b_2.a())
                        .subscribe(new UpdateTokenSuccessConsumer(this), new UpdateTokenErrorConsumer(this, context));

                disposables.b(disposable);
            } else {
                h_2.a("updateTokenAndDeviceIdRequest");
                throw null;
            }
        } else {
            h_2.a("activity");
            throw null;
        }
    }

    public void registerCustomer(Activity context, RegistrationRequest customer, String language) {
        if (context != null) {
            if (customer != null) {
                if (language != null) {
                    // The language is set on the shared factory before the call is built and stays
                    // set afterwards.
                    RetrofitService.factory.setLanguage(language);
                    g.f.b.b_2 disposable = RetrofitService.factory.api().registerCustomers(EncryptRequestBody.builder().encrypt(AppUtils.toJson(customer, "Gson().toJson(customer)"),
                            f_2.a(RetrofitService.factory.getTime(),":","",false,4)
                    ))
                            .subscribeOn(g.f.i.b_2.b())
                            .observeOn(g.f.a.b.b_2.a())
                            .subscribe(new PinDataConsumer(this), new PinErrorConsumerSecond(this, context));

                    disposables.b(disposable);
                } else {
                    h_2.a("language");
                    throw null;
                }
            } else {
                h_2.a("customer");
                throw null;
            }
        } else {
            h_2.a("activity");
            throw null;
        }
    }

    /**
     * context2 and contentResolver must be non-null but are not otherwise used; only the activity
     * reaches the error consumer.
     */
    public void logout2(Activity context, CustomerIDRequestBody customerIDRequestBody, Context context2, ContentResolver contentResolver) {
        if (context != null) {
            if (customerIDRequestBody != null) {
                if (context2 != null) {
                    if (contentResolver != null){
                        g.f.b.b_2 disposable = RetrofitService.factory.api().logout(
                                EncryptRequestBody.builder().encrypt(
                                        AppUtils.toJson(customerIDRequestBody, "Gson().toJson(customerIDRequestBody)"),
                                        f_2.a(RetrofitService.factory.getTime(),":","",false,4)))
                                .subscribeOn(g.f.i.b_2.b())
                                .observeOn(g.f.a.b.b_2.a())
                                .subscribe(
                                        new LogoutSuccessConsumer<>(this),
                                        new PinErrorConsumerAlt<>(this, context));
                        disposables.b(disposable);
                    } else{
                        h_2.a("contentResolver");
                        throw null;
                    }
                } else{
                    h_2.a("context");
                    throw null;
                }
            } else{
                h_2.a("customerIDRequestBody");
                throw null;
            }
        } else{
            h_2.a("activity");
            throw null;
        }
    }

    /**
     * Static accessor used by every consumer. It throws NullPointerException until attach has set
     * a view.
     */
    public static final InputPinView getView(PinPresenter presenter) {
        InputPinView inputPinView = presenter.view;
        if (inputPinView != null) {
            return inputPinView;
        } else {
            h_2.b("view");
            throw null;
        }
    }
}
