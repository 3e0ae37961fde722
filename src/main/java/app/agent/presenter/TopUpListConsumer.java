/*
 * Success consumer for a list of top-up transactions: it ends loading and always passes a list to
 * showItems.
 */
package app.agent.presenter;

import java.util.ArrayList;
import java.util.List;

import app.model.ApiResponse;
import app.topup.model.TopUpTransaction;
import io.reactivex.functions.Consumer;

public final class TopUpListConsumer<T> implements Consumer<ApiResponse<List<TopUpTransaction>>> {

    public final AgentPresenter presenter;

    public TopUpListConsumer(AgentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(ApiResponse<List<TopUpTransaction>> it) {
        AgentPresenter.getView(presenter).setLoading(false);

        // A null payload becomes an empty list, so the view shows no rows instead of failing.
        if (it.getData() != null)
            AgentPresenter.getView(presenter).showItems(it.getData());
        else
            AgentPresenter.getView(presenter).showItems(new ArrayList<>());
    }
}
