/*
 * Handles the three buttons of the OTP screen. Action 0 closes the screen, action 1 submits the
 * entered code, and action 2 clears the field and calls createOtp, preRegisterCustomer or
 * requestChangePin. The extras on the activity's intent decide which presenter calls run. The
 * branches are separate checks rather than an else chain, so an intent that carries several of the
 * matching extras sends several requests on one click. Each request goes to the activity's
 * presenter, cast to OtpPresenterImpl, and the submit requests read the code from the first
 * PinView.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui.ids.ViewIds;
import app.otp.DeviceRegistration;
import app.otp.OtpVerifyRequest;
import app.data.phone.PhoneContact;
import app.pin.OtpTokenRequest;
import app.pin.PinChangeRequest;
import app.helper.LanguageManager;
import app.otp.callbacks.OtpPresenterImpl;
import com.chaos.view.PinView;
import com.solvarex.solvarex.ui.activity.otp.OtpActivity;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;

public final class OtpClickListener implements View.OnClickListener {
    // Selects which click handler this instance runs.
    public final int action;
    /**
     * Must be the OtpActivity; it is cast on every use.
     */
    public final Object activity;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ((OtpActivity) this.activity).finish();
                return;
            case 1:
                View progressBarOtp = ((OtpActivity) this.activity).findViewCached(ViewIds.progressBarOtp);
                Intrinsics.checkExpressionValueIsNotNull(progressBarOtp, "progressBarOtp");
                // The progress bar is shown before any branch runs, whether or not an extra
                // matches.
                progressBarOtp.setVisibility(View.VISIBLE);
                // The registration path needs both the Register extra and the activity's
                // isRegister flag, and only the code is set on this request.
                if (((OtpActivity) this.activity).getIntent().hasExtra("Register")
                        && OtpActivity.isRegister((OtpActivity) this.activity)) {
                    OtpVerifyRequest otpVerifyRequestRegister = new OtpVerifyRequest();
                    AppCompatEditText firstPinViewOtp = (PinView) ((OtpActivity) this.activity)
                            .findViewCached(ViewIds.firstPinViewOtp);
                    Intrinsics.checkExpressionValueIsNotNull(firstPinViewOtp, "firstPinViewOtp");
                    // String.valueOf turns a null Editable into the text "null" rather than
                    // throwing, so an empty lookup result still produces a request.
                    otpVerifyRequestRegister.setOtpCode(String.valueOf(firstPinViewOtp.getText()));
                    ((OtpPresenterImpl) ((OtpActivity) this.activity).getPresenter())
                            .validateOtpRegister(((OtpActivity) this.activity), otpVerifyRequestRegister);
                }
                // This path needs both PhoneNumber and AndroidID. The request carries the stored
                // OTP id, the phone number and the code, and the activity's language is converted
                // to a country code for submitOtp.
                if (((OtpActivity) this.activity).getIntent().hasExtra("PhoneNumber")
                        && ((OtpActivity) this.activity).getIntent().hasExtra("AndroidID")) {
                    OtpVerifyRequest otpVerifyRequest = new OtpVerifyRequest();
                    otpVerifyRequest.setIdOtp(OtpActivity.getIdOtp((OtpActivity) this.activity));
                    otpVerifyRequest.setPhoneNumber(OtpActivity.getPhoneNumber((OtpActivity) this.activity));
                    AppCompatEditText firstPinViewOtp = (PinView) ((OtpActivity) this.activity)
                            .findViewCached(ViewIds.firstPinViewOtp);
                    Intrinsics.checkExpressionValueIsNotNull(firstPinViewOtp, "firstPinViewOtp");
                    otpVerifyRequest.setCode(String.valueOf(firstPinViewOtp.getText()));
                    ((OtpPresenterImpl) ((OtpActivity) this.activity).getPresenter())
                            .submitOtp(
                                    ((OtpActivity) this.activity),
                                    otpVerifyRequest,
                                    LanguageManager.create()
                                            .toCountryCode(OtpActivity.getLanguage((OtpActivity) this.activity))
                            );
                }
                // A Token extra leads to verifyChangePin, which gets the entered code together
                // with the stored token.
                if (((OtpActivity) this.activity).getIntent().hasExtra("Token")) {
                    OtpTokenRequest otpTokenRequest = new OtpTokenRequest();
                    AppCompatEditText firstPinViewOtp = (PinView) ((OtpActivity) this.activity)
                            .findViewCached(ViewIds.firstPinViewOtp);
                    Intrinsics.checkExpressionValueIsNotNull(firstPinViewOtp, "firstPinViewOtp");
                    otpTokenRequest.setOtpCode(String.valueOf(firstPinViewOtp.getText()));
                    otpTokenRequest.setToken(OtpActivity.getToken((OtpActivity) this.activity));
                    ((OtpPresenterImpl) ((OtpActivity) this.activity).getPresenter())
                            .verifyChangePin(((OtpActivity) this.activity), otpTokenRequest);
                }
                return;
            case 2:
                ((PinView) ((OtpActivity) this.activity).findViewCached(ViewIds.firstPinViewOtp)).setText("");
                // PhoneNumber together with AndroidID requests a device OTP. PhoneNumber alone
                // goes through preRegisterCustomer with the stored country code.
                if (((OtpActivity) this.activity).getIntent().hasExtra("PhoneNumber")) {
                    // Only this inner branch uses the language, converted to a country code. The
                    // else branch sends the stored country code and phone number.
                    if (((OtpActivity) this.activity).getIntent().hasExtra("AndroidID")) {
                        DeviceRegistration deviceRegistration = new DeviceRegistration();
                        deviceRegistration.setPhoneNumber(OtpActivity.getPhoneNumber((OtpActivity) this.activity));
                        ((OtpPresenterImpl) ((OtpActivity) this.activity).getPresenter())
                                .createOtp(
                                        ((OtpActivity) this.activity),
                                        deviceRegistration,
                                        LanguageManager.create()
                                                .toCountryCode(OtpActivity.getLanguage((OtpActivity) this.activity))
                                );
                    } else {
                        PhoneContact phoneContact = new PhoneContact();
                        phoneContact.setPhoneCountryCode(OtpActivity.getCountryCode((OtpActivity) this.activity));
                        phoneContact.setPhoneNumber(OtpActivity.getPhoneNumber((OtpActivity) this.activity));
                        ((OtpPresenterImpl) ((OtpActivity) this.activity).getPresenter())
                                .preRegisterCustomer(((OtpActivity) this.activity), phoneContact);
                    }
                    // After either request, the countdown text is hidden and the spinner is shown.
                    // Each lookup throws if its view is missing.
                    TextView textViewTimeOtp = (TextView) ((OtpActivity) this.activity).findViewCached(ViewIds.textViewTimeOtp);
                    Intrinsics.checkExpressionValueIsNotNull(textViewTimeOtp, "textViewTimeOtp");
                    textViewTimeOtp.setVisibility(View.GONE);
                    SpinKitView spinKitViewOtp = (SpinKitView) ((OtpActivity) this.activity)
                            .findViewCached(ViewIds.spinKitViewOtp);
                    Intrinsics.checkExpressionValueIsNotNull(spinKitViewOtp, "spinKitViewOtp");
                    spinKitViewOtp.setVisibility(View.VISIBLE);
                }
                // RequestChangePIN holds the PIN change request as JSON, which Gson turns back
                // into a PinChangeRequest. In this branch the spinner and countdown views are
                // toggled before the request is parsed.
                if (((OtpActivity) this.activity).getIntent().hasExtra("RequestChangePIN")) {
                    SpinKitView spinKitViewOtp = (SpinKitView) ((OtpActivity) this.activity)
                            .findViewCached(ViewIds.spinKitViewOtp);
                    Intrinsics.checkExpressionValueIsNotNull(spinKitViewOtp, "spinKitViewOtp");
                    spinKitViewOtp.setVisibility(View.VISIBLE);
                    TextView textViewTimeOtp = (TextView) ((OtpActivity) this.activity).findViewCached(ViewIds.textViewTimeOtp);
                    Intrinsics.checkExpressionValueIsNotNull(textViewTimeOtp, "textViewTimeOtp");
                    textViewTimeOtp.setVisibility(View.GONE);
                    // Gson returns null for a null or empty string, and the check below then
                    // throws with the name newChangePinRequest.
                    PinChangeRequest pinChangeRequest = new Gson().fromJson(
                            ((OtpActivity) this.activity).getIntent().getStringExtra("RequestChangePIN"),
                            PinChangeRequest.class
                    );
                    OtpPresenterImpl presenter = (OtpPresenterImpl) ((OtpActivity) this.activity).getPresenter();
                    OtpActivity activity = (OtpActivity) this.activity;
                    Intrinsics.checkExpressionValueIsNotNull(pinChangeRequest, "newChangePinRequest");
                    presenter.requestChangePin(activity, pinChangeRequest);
                }
                return;
            default:
                // Unknown action codes throw a NullPointerException.
                throw null;
        }
    }

    public OtpClickListener(int action, Object activity) {
        this.action = action;
        this.activity = activity;
    }
}
