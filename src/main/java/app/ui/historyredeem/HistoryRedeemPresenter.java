/*
 * Presenter contract for the history-redeem screen, bound to HistoryRedeemView.
 */
package app.ui.historyredeem;

import app.base.BasePresenter;

public interface HistoryRedeemPresenter extends BasePresenter<HistoryRedeemView> {
}
