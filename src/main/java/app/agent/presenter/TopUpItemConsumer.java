/*
 * Success consumer for a single TopUpTransaction response: it ends loading, then hands the
 * transaction to the view's showItem.
 */
package app.agent.presenter;

import app.model.ApiResponse;
import app.topup.model.TopUpTransaction;
import io.reactivex.functions.Consumer;

public final class TopUpItemConsumer<T> implements Consumer<ApiResponse<TopUpTransaction>> {

    public final AgentPresenter presenter;

    public TopUpItemConsumer(AgentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(ApiResponse<TopUpTransaction> it) {
        AgentPresenter.getView(presenter).setLoading(false);

        // The throw comes after setLoading(false), so loading ends even when the payload is
        // missing, and showItem never receives null.
        if (it.getData() == null) {
            throw new NullPointerException();
        }
        AgentPresenter.getView(presenter).showItem(it.getData());
    }
}
