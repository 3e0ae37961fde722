package app.vault.detail.callbacks;

import app.vault.VaultStatusResponse;
import app.network.DataResponse;
import io.reactivex.functions.Consumer;

/**
 * Success callback for topUpSuperPoint2. Stops loading, then shows the returned vault status.
 */
public final class TopUpSuperPointSuccessHandler<T> implements Consumer<DataResponse<VaultStatusResponse>> {
    public final VaultRequestPresenter presenter;

    public TopUpSuperPointSuccessHandler(VaultRequestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(DataResponse<VaultStatusResponse> apiResponse) {
        VaultRequestPresenter.getView(presenter).setLoading(false);
        VaultRequestPresenter.getView(presenter).showVaultStatus(apiResponse.getData());
    }
}
