/*
 * View for the referral-code screen, adding a success message display.
 */
package app.ui.referral.redeem;

import app.base.BaseView;

public interface ReferralCodeView extends BaseView {
    void showSuccess(String message);
}
