/*
 * On a successful referral-info response, the presenter's view stops loading first and then gets
 * the response data through showTierCustomer.
 */
package app.vault.detail.callbacks;

import app.model.ApiResponse;
import app.referral.model.ReferralInfo;
import io.reactivex.functions.Consumer;

public final class VaultDetailSuccessConsumer<T> implements Consumer<ApiResponse<ReferralInfo>> {

    public final VaultRequestPresenter presenter;

    public VaultDetailSuccessConsumer(VaultRequestPresenter presenter) {
        this.presenter = presenter;
    }

    public void accept(ApiResponse<ReferralInfo> response) {
        VaultRequestPresenter.getView(this.presenter).setLoading(false);
        VaultRequestPresenter.getView(this.presenter).showTierCustomer(response.getData());
    }
}
