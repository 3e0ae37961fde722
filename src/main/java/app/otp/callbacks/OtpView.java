package app.otp.callbacks;

import app.base.BaseView;

/**
 * These are the callbacks the OTP presenter's consumers invoke on success or failure.
 */
public interface OtpView extends BaseView {
        void sendOtpCode(String first, String second);

        void onIdOtpReceived(String idOtp);

        void onSessionReceived(String session);

        void onOtpVerified(Boolean success);

        void onTokenReceived(String token);

        void setLoading(boolean loading);

        void showError(String message);

}
