/*
 * Screen callbacks for OTP results, on top of BaseView. showMessage is redirected to showError, so
 * the consumers' failure messages reach the screen's error display.
 */
package app.otp.callbacks;

import app.base.BaseView;

public interface OtpView extends BaseView {
        void onPhoneVerified(String phoneNumber, String referralRewards);

        void onIdOtpReceived(String idOtp);

        void onSessionReceived(String session);

        void onOtpVerified(Boolean success);

        void onTokenReceived(String token);

        void onDeviceChanged(String message);

        void onOtpSessionRemoved(boolean removed);

        void onCheckDone(boolean verified);

        /**
         * Implementations supply this, and it also receives every showMessage call unless
         * showMessage is overridden.
         */
        void showError(String message);

        // The consumers report failures through showMessage; the screen shows them as errors.
        @Override
        default void showMessage(String message) {
                showError(message);
        }

}
