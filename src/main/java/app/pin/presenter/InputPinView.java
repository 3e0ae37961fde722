/*
 * View contract for the PIN input screen, which the presenter's consumers call to show messages,
 * profile data, PIN status, verification results, success and completed registration.
 */
package app.pin.presenter;

import app.model.PinVerification;
import app.pin.PinValidation;
import app.referral.model.Account;
import app.base.BaseView;

public interface InputPinView extends BaseView {
    void showMessage(String message);

    void showProfile(Account profile, String token, boolean firebase);

    void showStatus(PinValidation pinValidation);

    void showResult(PinVerification data);

    void showData(PinVerification data);

    void showSuccess(boolean status);

    void onRegistered();
}
