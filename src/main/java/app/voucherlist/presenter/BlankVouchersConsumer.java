/*
 * Success callback that loadBlankVouchers subscribes in VoucherListPresenterImpl. On the main
 * thread it hides the loading indicator and then passes the response's stock list to
 * showBlankVouchers.
 */
package app.voucherlist.presenter;

import app.model.ApiResponse;
import app.voucher.model2.StockListResponse;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class BlankVouchersConsumer<T> implements Consumer<ApiResponse<StockListResponse>> {
    public final VoucherListPresenterImpl presenter;

    public BlankVouchersConsumer(VoucherListPresenterImpl voucherListPresenterImpl) {
        this.presenter = voucherListPresenterImpl;
    }

    @Override
    public final void accept(ApiResponse<StockListResponse> apiResponse) {
        VoucherListPresenterImpl.getView(this.presenter).showLoading(false);
        VoucherListView view = VoucherListPresenterImpl.getView(this.presenter);
        List list = null;
        StockListResponse stockListResponse = (StockListResponse) apiResponse.getData();
        if (stockListResponse != null) {
            list = stockListResponse.getStockList();
        }
        // A null data object and a null stock list both become an empty list, so the view never
        // gets null from this path.
        if (list == null) {
            list = new ArrayList();
        }
        view.showBlankVouchers(list);
    }
}
