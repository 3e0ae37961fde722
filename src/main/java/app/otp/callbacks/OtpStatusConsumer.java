/*
 * Handles an authentication response whose data is an AuthResponse. Status 0 passes the token to
 * onTokenReceived; any other status shows the server's message. Null data, token or message raise
 * a NullPointerException via Intrinsics.throwNpe. Loading is not touched.
 */
package app.otp.callbacks;

import app.model.ApiResponse;
import app.base.BaseView;
import app.pin.AuthResponse;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class OtpStatusConsumer<T> implements Consumer {

    public final OtpPresenterImpl presenter;

    @Override
    public void accept( Object t) {
        ApiResponse response = (ApiResponse) t;
        Object data = response.getData();
        if (data == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // The status is a boxed Integer, so the check below tests null first and unboxing cannot
        // throw. For example, status 2 goes to the message branch.
        Integer status = ((AuthResponse) data).getStatus();
        // status 0 means success; anything else, or no status, is reported as an error
        if (status != null && status == 0) {
            OtpView view = OtpPresenterImpl.getView(this.presenter);
            AuthResponse auth = (AuthResponse) response.getData();
            if (auth != null) {
                String token = auth.getToken();
                if (token != null) {
                    view.onTokenReceived(token);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            // Typed as BaseView, so showMessage dispatches to the view's own implementation, which
            // for an OtpView defaults to showError.
            BaseView errorView = OtpPresenterImpl.getView(this.presenter);
            AuthResponse failed = (AuthResponse) response.getData();
            if (failed != null) {
                String message = failed.getMessage();
                if (message != null) {
                    errorView.showMessage(message);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }

    public OtpStatusConsumer(OtpPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
