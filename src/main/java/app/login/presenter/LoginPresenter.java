/*
 * Login presenter contract that declares nothing beyond BasePresenter, bound to LoginView.
 */
package app.login.presenter;

import app.base.BasePresenter;

public interface LoginPresenter extends BasePresenter<LoginView> {
}
