/*
 * View contract for the top-up history screen that the presenter's consumers call. setLoading and
 * showMessage are re-declared from BaseView and are what the error handlers use.
 */
package app.topup.history.presenter;

import java.util.List;

import app.base.BaseView;
import app.referral.model.CustomerCheckResponse;
import app.referral.model.ReferralInfo;
import app.topup.model.ResultResponse;
import app.topup.model.TopUpTransaction;

public interface TopUpHistoryView extends BaseView {
    /**
     * Called by HistoryAppendedConsumer, with a new empty list when the response data is null.
     */
    void appendHistory(List<TopUpTransaction> items);

    @Override
    void setLoading (boolean loading);

    void showBalance(CustomerCheckResponse customerCheckResponse);

    void showFilterResult(ResultResponse resultResponse);

    /**
     * Called by HistoryLoadedConsumer with a list that is never null.
     */
    void showHistory(List<TopUpTransaction> items);

    void showItem(TopUpTransaction topUpTransaction);

    void showItemUpdate(TopUpTransaction topUpTransaction);

    @Override
    void showMessage(String message);

    void showMoreHistory(List<TopUpTransaction> items);

    void showReferralInfo(ReferralInfo referralInfo);
}
