/*
 * Handles the OTP verification result. A true success flag reaches onOtpVerified. A false one
 * shows the message carried in the PinVerification. Null data or a null flag raise a
 * NullPointerException via Intrinsics.throwNpe. Loading is not changed here.
 */
package app.otp.callbacks;

import app.model.ApiResponse;
import app.base.BaseView;
import app.model.PinVerification;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class OtpSendResultConsumer<T> implements Consumer {

    public final OtpPresenterImpl presenter;

    @Override
    public void accept(Object t) {
        ApiResponse response = (ApiResponse) t;
        PinVerification data = (PinVerification) response.getData();
        Boolean success = data != null ? data.getSuccess() : null;
        if (success == null) {
            Intrinsics.throwNpe();
            throw null;
        } else if (success) {
            OtpView view = OtpPresenterImpl.getView(this.presenter);
            PinVerification verification = (PinVerification) response.getData();
            // The flag is read again from the response, and on this branch it was already seen as
            // true.
            view.onOtpVerified(verification != null ? verification.getSuccess() : null);
        } else {
            BaseView view = OtpPresenterImpl.getView(this.presenter);
            PinVerification verification = (PinVerification) response.getData();
            String message = verification != null ? verification.getMessage() : null;
            // A false result without a message also ends in a NullPointerException rather than an
            // empty message.
            if (message == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                view.showMessage(message);
            }
        }
    }

    public OtpSendResultConsumer(OtpPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
