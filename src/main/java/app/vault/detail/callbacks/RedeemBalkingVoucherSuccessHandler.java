/*
 * Called on the main thread, because the presenter's redeemBalkingVoucher chain observes on
 * AndroidSchedulers.mainThread(). It keeps only the presenter and reaches the view through
 * getView, which throws if attachView has not run.
 */
package app.vault.detail.callbacks;

import app.model.ApiResponse;
import io.reactivex.functions.Consumer;

/**
 * Success callback for redeemBalkingVoucher. Stops loading, then shows the response data as
 * transaction detail.
 */
public final class RedeemBalkingVoucherSuccessHandler<T> implements Consumer<ApiResponse<app.voucher.model.ApiResponse>> {
    public final VaultRequestPresenter presenter;

    public RedeemBalkingVoucherSuccessHandler(VaultRequestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(ApiResponse<app.voucher.model.ApiResponse> apiResponse) {
        VaultRequestPresenter.getView(presenter).setLoading(false);
        VaultRequestPresenter.getView(presenter).showTransactionDetail(apiResponse.getData());
    }
}
