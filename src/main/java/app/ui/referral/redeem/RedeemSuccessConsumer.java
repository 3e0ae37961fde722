/*
 * Handles a successful redeem response by hiding the progress indicator and then showing the
 * server's message as a success or an error, depending on the response's success flag. A missing
 * data object, flag or message throws; RxJava then passes that exception to the paired error
 * consumer, which shows its generic message.
 */
package app.ui.referral.redeem;

import app.model.ApiResponse;
import app.base.BaseView;
import app.model.PinVerification;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class RedeemSuccessConsumer<T> implements Consumer<ApiResponse<PinVerification>> {

    public final ReferralCodePresenter presenter;

    public RedeemSuccessConsumer(ReferralCodePresenter referralCodePresenter) {
        this.presenter = referralCodePresenter;
    }

    @Override
    public final void accept(ApiResponse<PinVerification> response) {
        ((ReferralCodeView) ReferralCodePresenter.getView(presenter)).showProgress(false);
        // Progress is hidden before anything is inspected, so the indicator clears even when a
        // later check throws.
        PinVerification pinVerification = response.getData();
        if (pinVerification == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Boolean success = pinVerification.getSuccess();
        if (success == null) {
            Intrinsics.throwNpe();
            throw null;
        } else if (success) {
            ReferralCodeView view = (ReferralCodeView) ReferralCodePresenter.getView(presenter);
            PinVerification pinVerification2 = response.getData();
            if (pinVerification2 == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                String message = pinVerification2.getMessage();
                if (message == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                view.showSuccess(message);
            }
        } else {
            // Even a refusal arrives as a normal response, so the server's message is shown as an
            // error here rather than by the error consumer.
            BaseView view = ReferralCodePresenter.getView(presenter);
            PinVerification pinVerification2 = response.getData();
            if (pinVerification2 == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                String message = pinVerification2.getMessage();
                if (message == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                view.showError(message);
            }
        }
    }
}
