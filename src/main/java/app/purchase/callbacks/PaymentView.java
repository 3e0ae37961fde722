/*
 * Screen callbacks for delivering referral details and a voucher payment option, beyond BaseView.
 */
package app.purchase.callbacks;

import app.base.BaseView;
import app.referral.model.ReferralInfo;
import app.voucher.model.Voucher;

public interface PaymentView extends BaseView {
    void showPaymentDetails(ReferralInfo referralInfo);

    void showPaymentOption(Voucher paymentOption);
}
