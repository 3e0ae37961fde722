/*
 * Success consumer for a single-transaction refresh: it stops loading, then passes the response
 * data as a TopUpTransaction to showItemUpdate.
 */
package app.topup.history.presenter;

import app.model.ApiResponse;
import app.topup.model.TopUpTransaction;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ItemDetailConsumer<T> implements Consumer {
    public final SuperPointPresenter presenter;

    public ItemDetailConsumer(SuperPointPresenter superPointPresenter) {
        this.presenter = superPointPresenter;
    }
    
    @Override
    public final void accept(final Object o) {
        final ApiResponse apiResponse = (ApiResponse) o;
        SuperPointPresenter.getView(this.presenter).setLoading(false);
        final TopUpHistoryView topUpHistoryView = SuperPointPresenter.getView(this.presenter);
        final Object topUpTransaction = apiResponse.getData();
        // Null data throws after loading is cleared, and showItemUpdate is skipped.
        if (topUpTransaction == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        topUpHistoryView.showItemUpdate((TopUpTransaction) topUpTransaction);
    }
}
