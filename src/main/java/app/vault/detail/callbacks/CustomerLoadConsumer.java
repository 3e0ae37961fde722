/*
 * Handles a successful voucher-scan response for the presenter. It first turns the view's loading
 * indicator off, then passes the response data to showRedeemSuccess.
 */
package app.vault.detail.callbacks;

import app.model.ApiResponse;
import app.voucher.model.VoucherScanResult;
import io.reactivex.functions.Consumer;

public final class CustomerLoadConsumer<T> implements Consumer<ApiResponse<VoucherScanResult>> {

    public final VaultRequestPresenter presenter;

    public CustomerLoadConsumer(VaultRequestPresenter presenter) {
        this.presenter = presenter;
    }

    public void accept(ApiResponse<VoucherScanResult> response) {
        VaultRequestPresenter.getView(this.presenter).setLoading(false);
        VaultRequestPresenter.getView(this.presenter).showRedeemSuccess(response.getData());
    }
}
