/*
 * Handles a successful referral-info response for the payment screen. It hides the progress
 * indicator through the presenter's view, then passes the response data to showPaymentDetails.
 */
package app.purchase.callbacks;

import app.model.ApiResponse;
import app.referral.model.ReferralInfo;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentDetailsConsumer<T> implements Consumer<ApiResponse<ReferralInfo>> {

    @Override
    public void accept(ApiResponse<ReferralInfo> response) {

        VoucherPresenter current = presenter;
        VoucherPresenter.getView(current).showProgress(false);
        current = presenter;
        ReferralInfo data = (ReferralInfo)response.getData();
        // A null payload throws NullPointerException out of accept. By then progress is already
        // hidden, and showPaymentDetails never runs.
        if (data == null) {
            Intrinsics.throwNpe();
        }

        VoucherPresenter.getView(current).showPaymentDetails(data);
    }

    public PaymentDetailsConsumer(VoucherPresenter presenter) {
        this.presenter = presenter;
    }

    public final VoucherPresenter presenter;
}
