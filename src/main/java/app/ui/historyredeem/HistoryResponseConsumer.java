/*
 * Success handler for the history-list request: it hides the loader, then passes the returned
 * transactions to showHistory, or an empty list when the response has no data.
 */
package app.ui.historyredeem;

import java.util.ArrayList;
import java.util.List;

import app.model.ApiResponse;
import app.voucher.transaction.EdcRedemptionTransaction;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryResponseConsumer<T> implements Consumer<ApiResponse<List<EdcRedemptionTransaction>>> {
    public final HistoryRedeemPresenterImpl presenter;

    public HistoryResponseConsumer(HistoryRedeemPresenterImpl historyRedeemPresenterImpl) {
        this.presenter = historyRedeemPresenterImpl;
    }

    @Override
    public void accept(ApiResponse<List<EdcRedemptionTransaction>> apiResponse) {
        HistoryRedeemPresenterImpl.getView(this.presenter).showLoading(false);
        // Null data becomes an empty ArrayList, so showHistory always receives a non-null list
        // from this consumer.
        if (apiResponse.getData() != null) {
            HistoryRedeemView view = HistoryRedeemPresenterImpl.getView(this.presenter);
            List<EdcRedemptionTransaction> data = apiResponse.getData();
            if (data != null) {
                view.showHistory(data);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            HistoryRedeemPresenterImpl.getView(this.presenter).showHistory(new ArrayList<>());
        }
    }
}
