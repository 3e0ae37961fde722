/*
 * Handles a response whose data is a PinVerification by hiding loading and passing its unboxed
 * success flag to onOtpSessionRemoved.
 */
package app.otp.callbacks;

import app.model.ApiResponse;
import app.model.PinVerification;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class OtpRegisterConsumer<T> implements Consumer {

    public final OtpPresenterImpl presenter;

    @Override
    public void accept( Object t) {
        ApiResponse response = (ApiResponse) t;
        // Hidden before the checks, so loading ends even when null data or a null flag then raise
        // a NullPointerException through Intrinsics.throwNpe.
        OtpPresenterImpl.getView(this.presenter).showLoading(false);
        OtpView view = OtpPresenterImpl.getView(this.presenter);
        PinVerification verification = (PinVerification) response.getData();
        if (verification != null) {
            Boolean success = verification.getSuccess();
            if (success != null) {
                // The success flag tells whether the OTP session was removed.
                view.onOtpSessionRemoved(success);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    public OtpRegisterConsumer(OtpPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
