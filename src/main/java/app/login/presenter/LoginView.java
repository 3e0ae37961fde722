/*
 * Callbacks the login presenter drives: login status, loading changes and error text.
 */
package app.login.presenter;

import app.base.BaseView;
import app.model.StatusResponse;

public interface LoginView extends BaseView {
    void showLogin(StatusResponse statusResponse);

    void onLoadingChanged(boolean isLoading);

    @Override
    void showError(String message);
}
