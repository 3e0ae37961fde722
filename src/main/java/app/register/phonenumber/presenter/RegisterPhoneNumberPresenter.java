/*
 * Presenter contract for the phone-number registration screen, typed to RegisterPhoneNumberView.
 */
package app.register.phonenumber.presenter;

import app.base.BasePresenter;

public interface RegisterPhoneNumberPresenter extends BasePresenter<RegisterPhoneNumberView> {
}
