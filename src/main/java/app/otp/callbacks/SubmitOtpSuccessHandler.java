/*
 * Acts on a successful submitOtp response by the success flag in its data. True clears loading and
 * passes the phone number to onPhoneVerified with an empty second argument; false clears loading
 * and shows a fixed failure message.
 */
package app.otp.callbacks;

import app.otp.ReferralResponse;
import app.model.ApiResponse;

import kotlin.jvm.internal.Intrinsics;

public final class SubmitOtpSuccessHandler<T> implements io.reactivex.functions.Consumer<ApiResponse<ReferralResponse>> {
    public final OtpPresenterImpl presenter;

    public SubmitOtpSuccessHandler(OtpPresenterImpl otpPresenter) {
        this.presenter = otpPresenter;
    }

    @Override
    public void accept(ApiResponse<ReferralResponse> t) {
        ReferralResponse data = (ReferralResponse) t.getData();
        if (data == null) {
            // A throw here escapes accept; RxJava's subscribe then sends it to
            // SubmitOtpErrorHandler, which shows the generic message.
            Intrinsics.throwNpe();
            throw null;
        }
        Boolean bool = data.getSuccess();
        // A missing flag throws, the same as missing data, rather than counting as false.
        if (bool == null) {
            Intrinsics.throwNpe();
            throw null;
        } else if (bool.booleanValue()) {
            OtpPresenterImpl.getView(this.presenter).setLoading(false);
            OtpView view = OtpPresenterImpl.getView(this.presenter);
            ReferralResponse data1 = (ReferralResponse) t.getData();
            if (data1 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            String phoneNumber = data1.getPhoneNumber();
            if (phoneNumber == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            view.onPhoneVerified(phoneNumber, "");
        } else {
            OtpPresenterImpl.getView(this.presenter).setLoading(false);
            OtpPresenterImpl.getView(this.presenter).showMessage("Failed Submit OTP");
        }
    }
}
