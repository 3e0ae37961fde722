/*
 * View contract for the redeem history screen. It takes progress and toast from BaseView and adds
 * rendering of the one redemption transaction delivered by the success consumer.
 */
package app.merchant.history.redeem;

import app.voucher.transaction.EdcRedemptionTransaction;
import app.base.BaseView;

import org.jetbrains.annotations.NotNull;

public interface RedeemHistoryView extends BaseView {
    @Override
    void showProgress(boolean status);

    void showRedeemHistory(@NotNull EdcRedemptionTransaction voucherTransaction);

    @Override
    void showToast(@NotNull String message);
}
