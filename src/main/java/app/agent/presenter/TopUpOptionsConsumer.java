/*
 * Success consumer for a list of UserProfile options: it ends loading and then always passes a
 * list to showOptions.
 */
package app.agent.presenter;

import java.util.ArrayList;
import java.util.List;

import app.model.ApiResponse;
import app.topup.model.UserProfile;
import io.reactivex.functions.Consumer;

public final class TopUpOptionsConsumer<T> implements Consumer<ApiResponse<List<UserProfile>>> {

    public final AgentPresenter presenter;

    public TopUpOptionsConsumer(AgentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(ApiResponse<List<UserProfile>> it) {
        AgentPresenter.getView(presenter).setLoading(false);

        // A null payload is replaced by an empty list, so showOptions never receives null.
        if (it.getData() != null)
            AgentPresenter.getView(presenter).showOptions(it.getData());
        else
            AgentPresenter.getView(presenter).showOptions(new ArrayList<>());
    }
}
