/*
 * Success handler for the list request. It switches loading off and passes the response data, cast
 * to a List, to showEdcList; null data becomes a new empty list, so the view always receives a
 * list.
 */
package app.presenter.edc;

import java.util.ArrayList;
import java.util.List;

import app.model.ApiResponse;
import io.reactivex.functions.Consumer;

public final class EdcListSuccessConsumer<T> implements Consumer {
    public final EdcPresenter presenter;

    public EdcListSuccessConsumer(EdcPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) {
        ApiResponse apiResponse = (ApiResponse) o;
        EdcPresenter.getView(presenter).setLoading(false);
        EdcListView view = EdcPresenter.getView(presenter);
        List list = (List) apiResponse.getData();
        if (list == null)
            list = new ArrayList<>();
        view.showEdcList(list);
    }
}
