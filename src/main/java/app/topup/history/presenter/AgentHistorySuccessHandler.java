/*
 * Handles a successful agent-history response on the main thread: it ends loading, then passes
 * showMoreHistory the response data cast to List, or a new empty list when data is null, so the
 * view always receives a list.
 */
package app.topup.history.presenter;

import java.util.ArrayList;
import java.util.List;

import app.model.ApiResponse;
import io.reactivex.functions.Consumer;

public final class AgentHistorySuccessHandler<T> implements Consumer<ApiResponse> {

    public final SuperPointPresenter presenter;

    public AgentHistorySuccessHandler(SuperPointPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(ApiResponse apiResponse) {
        SuperPointPresenter.getView(presenter).setLoading(false);

        List htr;
        if (apiResponse.getData() != null) {
            TopUpHistoryView view = SuperPointPresenter.getView(presenter);
            // Unchecked raw cast; element types are not verified here.
            if (apiResponse.getData() != null) htr = (List) apiResponse.getData();
            else throw null;
            view.showMoreHistory(htr);
        } else {
            htr = new ArrayList<>();
            SuperPointPresenter.getView(presenter).showMoreHistory(htr);
        }
    }
}
