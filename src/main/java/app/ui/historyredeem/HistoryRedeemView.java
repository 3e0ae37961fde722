/*
 * Screen callbacks for history redemption: toggling the loader, showing error text, the
 * transaction list and the statistics diagram.
 */
package app.ui.historyredeem;

import java.util.List;

import app.base.BaseView;
import app.data.statistics.TransactionStatistics;
import app.voucher.transaction.EdcRedemptionTransaction;

public interface HistoryRedeemView extends BaseView {
    void showDiagram(TransactionStatistics transactionStatistics);

    @Override
    void showError(String message);

    void showHistory(List<EdcRedemptionTransaction> list);

    @Override
    void showLoading(boolean loading);
}
