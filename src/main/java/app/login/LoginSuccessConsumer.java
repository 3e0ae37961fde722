/*
 * Success consumer for the login-web call: it hands the response data, cast to PinVerification, to
 * the view's showLogoutOneResult and then hides progress.
 */
package app.login;

import app.model.ApiResponse;
import app.model.PinVerification;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class LoginSuccessConsumer<T> implements Consumer {

    public final LoginWebPresenterImpl loginHost;

    @Override
    public final void accept(Object o) {
        ApiResponse response = (ApiResponse) o;
        LoginWebView view = LoginWebPresenterImpl.getView(loginHost);
        Object data = response.getData();
        if (data == null) {
            // Null data throws here, before the view is called, so this consumer never hides
            // progress on that path.
            Intrinsics.throwNpe();
            throw null;
        }
        view.showLogoutOneResult((PinVerification) data);
        LoginWebPresenterImpl.getView(loginHost).showProgress(false);
    }

    public LoginSuccessConsumer(LoginWebPresenterImpl loginWebPresenterImpl) {
        this.loginHost = loginWebPresenterImpl;
    }
}
