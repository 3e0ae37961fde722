/*
 * Success consumer for a voucher-detail update. It first stops the view's loading indicator, then
 * passes the response data to showDetailVault, while VaultLoadConsumer sends the same type to
 * showDetailVoucher.
 */
package app.vault.detail.callbacks;

import app.model.ApiResponse;
import app.voucher.model.VoucherDetail;
import io.reactivex.functions.Consumer;

public final class VaultUpdateConsumer<T> implements Consumer<ApiResponse<VoucherDetail>> {

    public final VaultRequestPresenter presenter;

    public VaultUpdateConsumer(VaultRequestPresenter presenter) {
        this.presenter = presenter;
    }

    public void accept(ApiResponse<VoucherDetail> response) {
        VaultRequestPresenter.getView(this.presenter).setLoading(false);
        VaultRequestPresenter.getView(this.presenter).showDetailVault(response.getData());
    }
}
