package app.presenter.edc;

import app.model.ApiResponse;
import app.model.StatusResponse;
import io.reactivex.functions.Consumer;

/**
 * Success handler that switches loading off and passes the response data, cast to StatusResponse,
 * to showSummary. Null data is replaced by a newly constructed StatusResponse, so the view is
 * always called.
 */
public final class EdcSummaryConsumer<T> implements Consumer {
    public final EdcPresenter presenter;

    public EdcSummaryConsumer(EdcPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) {
        ApiResponse statusResponse = (ApiResponse) o;
        EdcPresenter.getView(presenter).setLoading(false);
        EdcListView view = EdcPresenter.getView(presenter);
        StatusResponse response = (StatusResponse)statusResponse.getData();
        if (response == null) {
            response = new StatusResponse();
        }
        view.showSummary(response);
    }
}
