/*
 * Binds the presenter base type to OtpView without adding any methods of its own.
 */
package app.otp.callbacks;

import app.base.BasePresenter;

public interface OtpPresenter extends BasePresenter<OtpView> {
}
