/*
 * View contract the profile presenter drives: an error message, the customer tier as ReferralInfo,
 * or the logout outcome flag.
 */
package app.presenter.account;

import app.base.BaseView;
import app.referral.model.ReferralInfo;

public interface ProfileView extends BaseView {
    @Override
    void showError(String error);
    void showCustomerTier(ReferralInfo resultGetCustomerTier);
    void showLogoutResult(boolean isSucceed);
}
