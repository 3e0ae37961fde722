/*
 * Delivers a successful transaction-list response to the presenter's view after hiding the loading
 * state.
 */
package app.history.purchase;

import java.util.ArrayList;

import app.model.ApiResponse;
import app.voucher.transaction.TransactionListResponse;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionListConsumer<T> implements Consumer<ApiResponse<TransactionListResponse>> {
    public TransactionListConsumer(PurchaseHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    public final PurchaseHistoryPresenter presenter;

    @Override
    public void accept(ApiResponse<TransactionListResponse> apiResponse) {
        presenter.view.showLoading(false);
        // A placeholder with an empty list is kept so that, when the server omits the list, the
        // view receives an empty list instead of null.
        TransactionListResponse response = new TransactionListResponse();
        response.setTransactionList(new ArrayList<>());
        HistoryView view = presenter.view;
        TransactionListResponse data = apiResponse.getData();
        // A response with no data at all is not covered by the placeholder, and it throws
        // KotlinNullPointerException after loading is hidden.
        if (data == null) {
            Intrinsics.throwNpe();
        }
        if (data.getTransactionList() != null) {
            response = apiResponse.getData();
        }
        if (response == null) {
            Intrinsics.throwNpe();
        }
        view.showTransactions(response);
    }
}
