package app.login.presenter;

import app.model.ApiResponse;
import app.model.StatusResponse;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the login result as StatusResponse, then hides progress. Null data throws first, so the
 * view is not called here and LoginErrorSubscriber shows the generic message.
 */
public final class LoginSuccessSubscriber<T> implements Consumer {

    public final LoginPresenterImpl presenter;

    @Override
    public final void accept(Object o) {
        ApiResponse response = (ApiResponse) o;
        LoginView view = LoginPresenterImpl.getView(presenter);
        Object data = response.getData();
        if (data == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        view.showLogin((StatusResponse) data);
        LoginPresenterImpl.getView(presenter).showProgress(false);
    }

    public LoginSuccessSubscriber(LoginPresenterImpl loginPresenterImpl) {
        this.presenter = loginPresenterImpl;
    }
}
