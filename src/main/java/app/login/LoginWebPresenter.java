/*
 * Presenter contract for the device-login screen, bound to LoginWebView.
 */
package app.login;

import app.base.BasePresenter;

public interface LoginWebPresenter extends BasePresenter<LoginWebView> {
}
