/*
 * Result callbacks a history screen implements on top of BaseView, one each for the summary,
 * voucher records, transaction list and redemption list responses.
 */
package app.history.purchase;

import app.base.BaseView;
import app.voucher.transaction.RedemptionListResponse;
import app.voucher.transaction.Transaction;
import app.voucher.transaction.TransactionListResponse;
import app.voucher.transaction.VoucherTransaction;

public interface HistoryView extends BaseView {
    void showSummary(Transaction summary);

    void showRecords(VoucherTransaction records);

    void showTransactions(TransactionListResponse responseQ);

    void showRedemptions(RedemptionListResponse response);
}
