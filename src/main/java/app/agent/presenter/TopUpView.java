/*
 * Screen callbacks that the agent top-up consumers and error handlers call with decoded payloads,
 * alongside the loading and message methods from BaseView.
 */
package app.agent.presenter;

import java.util.List;

import app.base.BaseView;
import app.referral.model.ReferralInfo;
import app.topup.model.TopUpTransaction;
import app.topup.model.UserProfile;

public interface TopUpView extends BaseView {

    void showOptions(List<UserProfile> list);

    @Override
    void showMessage(String message);

    @Override
    void setLoading(boolean isLoading);

    /**
     * The list consumer passes an empty list, never null, when the response has no data.
     */
    void showItems(List<TopUpTransaction> list);

    void showDetail(ReferralInfo referralInfo);

    void showItem(TopUpTransaction topUpTransaction);
}
