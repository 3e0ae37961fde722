/*
 * Routes a successful verifyChangePin response by its status code. Neither branch changes the
 * loading state. A null data object or message throws out of accept, and RxJava's subscribe hands
 * it to VerifyChangePinErrorHandler, which shows the generic message.
 */
package app.otp.callbacks;

import app.pin.AuthResponse;
import app.model.ApiResponse;

import kotlin.jvm.internal.Intrinsics;

public final class VerifyChangePinSuccessHandler<T> implements io.reactivex.functions.Consumer<ApiResponse<AuthResponse>> {
    public final OtpPresenterImpl presenter;

    public VerifyChangePinSuccessHandler(OtpPresenterImpl otpPresenter) {
        this.presenter = otpPresenter;
    }

    @Override
    public void accept(ApiResponse<AuthResponse> t) {
        AuthResponse data = (AuthResponse) t.getData();
        if (data == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Integer status = data.getStatus();
        // Status 0 sends the server message to onDeviceChanged. Any other status, including a missing
        // one, sends it to showMessage.
        if (status == null || status.intValue() != 0) {
            OtpView view = OtpPresenterImpl.getView(this.presenter);
            AuthResponse data1 = (AuthResponse) t.getData();
            if (data1 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            String message = data1.getMessage();
            if (message != null) {
                view.showMessage(message);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            // The message must be non-null on both branches; a null one throws rather than being
            // skipped.
            OtpView view2 = OtpPresenterImpl.getView(this.presenter);
            AuthResponse data1 = (AuthResponse) t.getData();
            if (data1 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            String message2 = data1.getMessage();
            if (message2 != null) {
                view2.onDeviceChanged(message2);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }
}
