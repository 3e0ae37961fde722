/*
 * Success consumer for a first history page: it stops loading on the view, then hands showHistory
 * the response data as a TopUpTransaction list, or a new empty list when the data is null.
 */
package app.topup.history.presenter;

import java.util.ArrayList;
import java.util.List;

import app.model.ApiResponse;
import app.topup.model.TopUpTransaction;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryLoadedConsumer<T> implements Consumer {
    public final SuperPointPresenter presenter;

    public HistoryLoadedConsumer(SuperPointPresenter superPointPresenter) {
		this.presenter = superPointPresenter;
	}

	@Override
    public final void accept (final Object o) {
        final ApiResponse apiResponse = (ApiResponse) o;
        // Loading is cleared first, so it ends even if the cast below fails on non-list data.
        SuperPointPresenter.getView(this.presenter).setLoading(false);
        List<TopUpTransaction> list;
        TopUpHistoryView topUpHistoryView;
        if (apiResponse.getData() != null) {
            topUpHistoryView = SuperPointPresenter.getView(this.presenter);
            final Object data = apiResponse.getData();
            if (data == null) {
				Intrinsics.throwNpe();
				throw null;
			}
            list = (List<TopUpTransaction>) data;
        }
        else {
            // Null data still reaches showHistory as an empty list, so the view is updated for
            // every response.
            list = new ArrayList<TopUpTransaction>();
            topUpHistoryView = SuperPointPresenter.getView(presenter);
        }
        topUpHistoryView.showHistory(list);
    }
}
