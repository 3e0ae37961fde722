/*
 * Presenter contract for the referral-code screen.
 */
package app.ui.referral.redeem;

import app.base.BasePresenter;

public interface ReferralCodeContract extends BasePresenter<ReferralCodeView> {
}
