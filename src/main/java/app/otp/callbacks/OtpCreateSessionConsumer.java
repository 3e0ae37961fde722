/*
 * Handles a successful create-OTP-session response by unwrapping its OtpVerification. A true
 * success flag hides loading and hands the returned OTP id to onIdOtpReceived. A false flag hides
 * loading and shows a fixed failure message. Null data, a null flag or a null id end in a
 * NullPointerException from Intrinsics.throwNpe.
 */
package app.otp.callbacks;

import app.model.ApiResponse;
import app.otp.OtpVerification;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class OtpCreateSessionConsumer<T> implements Consumer {

    /**
     * Every branch reaches the screen through OtpPresenterImpl.getView on this presenter.
     */
    public final OtpPresenterImpl presenter;

    @Override
    public void accept( Object t) {
        ApiResponse response = (ApiResponse) t;
        Boolean success;
        if (response.getData() != null) {
            OtpVerification verification = (OtpVerification) response.getData();
            if (verification != null) {
                success = verification.getSuccess();
                if (success != null) {
                    // Unboxing is safe here because the null flag case was split off just above.
                    if (success) {
                        OtpPresenterImpl.getView(this.presenter).showLoading(false);
                        OtpView view = OtpPresenterImpl.getView(this.presenter);
                        OtpVerification created = (OtpVerification) response.getData();
                        if (created != null) {
                            String idOtp = created.getIdOtp();
                            if (idOtp != null) {
                                view.onIdOtpReceived(idOtp);
                                // This return is what skips the throw after the block, so that
                                // throw runs only when the id is null.
                                return;
                            }
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }

                        Intrinsics.throwNpe();
                        throw null;
                    } else {
                        // The failure path still hides loading, so the screen is not left in its
                        // waiting state.
                        OtpPresenterImpl.getView(this.presenter).showLoading(false);
                        OtpPresenterImpl.getView(this.presenter).showMessage("Failed Create OTP Session");
                    }
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    public OtpCreateSessionConsumer(OtpPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
