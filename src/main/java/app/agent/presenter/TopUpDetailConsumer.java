/*
 * Success consumer for a single ReferralInfo response: it ends loading, then passes the payload to
 * the view's detail display.
 */
package app.agent.presenter;

import app.model.ApiResponse;
import app.referral.model.ReferralInfo;
import io.reactivex.functions.Consumer;

public final class TopUpDetailConsumer<T> implements Consumer<ApiResponse<ReferralInfo>> {

    public final AgentPresenter presenter;

    public TopUpDetailConsumer(AgentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(ApiResponse<ReferralInfo> it) {
        AgentPresenter.getView(presenter).setLoading(false);

        // Loading is already cleared when a null payload throws here, so showDetail never receives
        // null.
        if (it.getData() == null) {
            throw new NullPointerException();
        }
        AgentPresenter.getView(presenter).showDetail(it.getData());
    }
}
