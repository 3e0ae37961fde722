/*
 * Hides the loading state and passes the summary Transaction from a successful ApiResponse to the
 * presenter's HistoryView.
 */
package app.history.purchase;

import app.model.ApiResponse;
import app.voucher.transaction.Transaction;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class SummaryConsumer<T> implements Consumer<ApiResponse<Transaction>> {
    public SummaryConsumer(PurchaseHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    public final PurchaseHistoryPresenter presenter;

    @Override
    public void accept(ApiResponse<Transaction> apiResponse) {
        presenter.view.showLoading(false);
        HistoryView view = presenter.view;
        Transaction data = apiResponse.getData();
        // Unlike the list consumers there is no fallback, so missing data throws
        // KotlinNullPointerException after loading is hidden.
        if (data == null) {
            Intrinsics.throwNpe();
        }
        view.showSummary(data);
    }
}
