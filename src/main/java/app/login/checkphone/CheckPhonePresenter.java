/*
 * Presenter contract for the check-phone screen, typed to CheckPhoneView.
 */
package app.login.checkphone;

import app.base.BasePresenter;

public interface CheckPhonePresenter extends BasePresenter<CheckPhoneView> {

}
