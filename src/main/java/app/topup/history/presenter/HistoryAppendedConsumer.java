package app.topup.history.presenter;

import java.util.ArrayList;
import java.util.List;

import app.model.ApiResponse;
import app.topup.model.TopUpTransaction;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Ends the loading state, then passes the response list to appendHistory.
 */
public final class HistoryAppendedConsumer<T> implements Consumer {
    public final SuperPointPresenter presenter;

    public HistoryAppendedConsumer(SuperPointPresenter superPointPresenter) {
        this.presenter = superPointPresenter;
    }
    
    @Override
    public final void accept(final Object o) {
        final ApiResponse apiResponse = (ApiResponse) o;
        SuperPointPresenter.getView(this.presenter).setLoading(false);
        if (apiResponse.getData() != null) {
            final TopUpHistoryView topUpHistoryView = SuperPointPresenter.getView(this.presenter);
            final Object list = apiResponse.getData();
            if (list != null) {
				topUpHistoryView.appendHistory((List<TopUpTransaction>) list);
				return;
			}
			Intrinsics.throwNpe();
			throw null;
        }
        else {
            // With null data, appendHistory is called with a new empty list, so a first page
            // still gets the admin top-up detail handler (showHistory would give the transfer one).
            final ArrayList<TopUpTransaction> list2 = new ArrayList<TopUpTransaction>();
            SuperPointPresenter.getView(this.presenter).appendHistory(list2);
        }
    }
}
