/*
 * Success consumer for a voucher-detail request. It stops the presenter view's loading indicator
 * and then passes the response data to showDetailVoucher.
 */
package app.vault.detail.callbacks;

import app.model.ApiResponse;
import app.voucher.model.VoucherDetail;
import io.reactivex.functions.Consumer;

public final class VaultLoadConsumer<T> implements Consumer<ApiResponse<VoucherDetail>> {

    public final VaultRequestPresenter presenter;

    public VaultLoadConsumer(VaultRequestPresenter presenter) {
        this.presenter = presenter;
    }

    public void accept(ApiResponse<VoucherDetail> response) {
        VaultRequestPresenter.getView(this.presenter).setLoading(false);
        VaultRequestPresenter.getView(this.presenter).showDetailVoucher(response.getData());
    }
}
