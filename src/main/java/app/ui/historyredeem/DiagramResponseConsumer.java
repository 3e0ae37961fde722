/*
 * Success handler for the diagram request: it hides the loader and passes the response's
 * TransactionStatistics to the view.
 */
package app.ui.historyredeem;

import app.model.ApiResponse;
import app.data.statistics.TransactionStatistics;

import io.reactivex.functions.Consumer;

public final class DiagramResponseConsumer<T> implements Consumer<ApiResponse<TransactionStatistics>> {
    public final HistoryRedeemPresenterImpl presenter;

    public DiagramResponseConsumer(HistoryRedeemPresenterImpl historyRedeemPresenterImpl) {
        this.presenter = historyRedeemPresenterImpl;
    }

    @Override
    public void accept(ApiResponse<TransactionStatistics> apiResponse) {
        HistoryRedeemPresenterImpl.getView(this.presenter).showLoading(false);
        HistoryRedeemView view = HistoryRedeemPresenterImpl.getView(this.presenter);
        TransactionStatistics data = apiResponse.getData();
        // Null data is replaced by an empty TransactionStatistics, so showDiagram never receives
        // null from this consumer.
        if (data == null) {
            data = new TransactionStatistics();
        }
        view.showDiagram(data);
    }
}
