/*
 * Success callback for topUpSuperPoint2. It clears loading on the attached view, then passes the
 * VaultStatusResponse data to showTopUpSuperPoint; the view comes from getView, which throws if
 * attachView has not run.
 */
package app.vault.detail.callbacks;

import app.vault.VaultStatusResponse;
import app.model.ApiResponse;
import io.reactivex.functions.Consumer;

public final class TopUpSuperPointSuccessHandler<T> implements Consumer<ApiResponse<VaultStatusResponse>> {
    public final VaultRequestPresenter presenter;

    public TopUpSuperPointSuccessHandler(VaultRequestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(ApiResponse<VaultStatusResponse> apiResponse) {
        VaultRequestPresenter.getView(presenter).setLoading(false);
        VaultRequestPresenter.getView(presenter).showTopUpSuperPoint(apiResponse.getData());
    }
}
