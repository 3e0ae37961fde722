/*
 * Success handler for logout-all. It casts the response data to PinVerification, passes it to the
 * view, and then hides the progress indicator.
 */
package app.login;

import app.model.ApiResponse;
import app.model.PinVerification;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class LogoutAllConsumer<T> implements Consumer {
    public final LoginWebPresenterImpl presenter;

    public LogoutAllConsumer(LoginWebPresenterImpl loginWebPresenterImpl) {
        this.presenter = loginWebPresenterImpl;
    }

    @Override
    public void accept(Object o) {
        ApiResponse result = (ApiResponse) o;
        LoginWebView view = LoginWebPresenterImpl.getView(this.presenter);
        Object data = result.getData();
        if (data != null) {
            view.showLogoutAllResult((PinVerification) data);
            LoginWebPresenterImpl.getView(this.presenter).showProgress(false);
            return;
        }
        // With no data this throws, so neither the view update nor showProgress(false) is reached.
        Intrinsics.throwNpe();
        throw null;
    }
}
