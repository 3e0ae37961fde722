/*
 * Routes a successful validateOtpRegister response by the success flag in its data. True clears
 * loading and calls onPhoneVerified with an empty phone number and the referral rewards; false
 * clears loading and shows the server's message. Any null along the way throws out of accept, and
 * RxJava's subscribe passes it to ValidateOtpErrorHandler, which shows the generic message.
 */
package app.otp.callbacks;

import app.model.PinVerification;
import app.model.ApiResponse;

import kotlin.jvm.internal.Intrinsics;

public final class ValidateOtpSuccessHandler<T> implements io.reactivex.functions.Consumer<ApiResponse<PinVerification>> {
    public final OtpPresenterImpl presenter;

    public ValidateOtpSuccessHandler(OtpPresenterImpl otpPresenter) {
        this.presenter = otpPresenter;
    }

    @Override
    public void accept(ApiResponse<PinVerification> t) {
        PinVerification data = (PinVerification) t.getData();
        if (data == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Boolean bool = data.getSuccess();
        if (bool == null) {
            Intrinsics.throwNpe();
            throw null;
        } else if (bool.booleanValue()) {
            OtpPresenterImpl.getView(this.presenter).setLoading(false);
            OtpView view = OtpPresenterImpl.getView(this.presenter);
            PinVerification data1 = (PinVerification) t.getData();
            if (data1 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // If the rewards text were 5000, the call would be onPhoneVerified("", "5000"), the
            // reverse of SubmitOtpSuccessHandler, which fills only the phone number.
            String referralRewards = data1.getReferralRewards();
            if (referralRewards != null) {
                view.onPhoneVerified("", referralRewards);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            OtpPresenterImpl.getView(this.presenter).setLoading(false);
            OtpView view2 = OtpPresenterImpl.getView(this.presenter);
            PinVerification data1 = (PinVerification) t.getData();
            if (data1 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // The failure text comes from the response data itself, not from an error body.
            String errors = data1.getMessage();
            if (errors != null) {
                view2.showMessage(errors);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }
}
