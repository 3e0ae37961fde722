/*
 * Screen callbacks that deliver the phone-check result and the pre-registration session; the
 * progress and error calls that the consumers also use come from BaseView.
 */
package app.register.phonenumber.presenter;

import app.base.BaseView;
import app.data.phone.PhoneCheckResult;

import org.jetbrains.annotations.NotNull;

public interface RegisterPhoneNumberView extends BaseView{
    void showPhoneNumberResult(@NotNull PhoneCheckResult phoneCheckResult);
    void showSession(@NotNull String session);
}
