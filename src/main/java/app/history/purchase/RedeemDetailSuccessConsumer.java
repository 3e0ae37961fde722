/*
 * Delivers a redeem detail result on the main thread. It hides the loading indicator, then passes
 * the response's VoucherTransaction to showRecords. If the data is null, requireNonNull throws
 * before showRecords is called.
 */
package app.history.purchase;

import java.util.Objects;

import app.model.ApiResponse;
import app.voucher.transaction.VoucherTransaction;
import io.reactivex.functions.Consumer;

public final class RedeemDetailSuccessConsumer implements Consumer<ApiResponse<VoucherTransaction>> {

    public final PurchaseHistoryPresenter presenter;

    public RedeemDetailSuccessConsumer(PurchaseHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(ApiResponse<VoucherTransaction> response) {
        presenter.view.showLoading(false);
        presenter.view.showRecords(Objects.requireNonNull(response.getData()));
    }
}
