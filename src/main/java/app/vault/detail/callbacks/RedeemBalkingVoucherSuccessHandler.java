package app.vault.detail.callbacks;

import app.model.vault.RedeemBalkingVoucherResponse;
import app.model.ApiResponse;
import io.reactivex.functions.Consumer;

/**
 * Success callback for redeemBalkingVoucher2. Stops loading, then shows the response data as
 * transaction detail.
 */
public final class RedeemBalkingVoucherSuccessHandler<T> implements Consumer<ApiResponse<RedeemBalkingVoucherResponse>> {
    public final VaultRequestPresenter presenter;

    public RedeemBalkingVoucherSuccessHandler(VaultRequestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(ApiResponse<RedeemBalkingVoucherResponse> apiResponse) {
        // getView throws if no view is attached.
        VaultRequestPresenter.getView(presenter).setLoading(false);
        VaultRequestPresenter.getView(presenter).showTransactionDetail(apiResponse.getData());
    }
}
