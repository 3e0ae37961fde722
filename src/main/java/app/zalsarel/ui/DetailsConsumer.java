/*
 * Success consumer that hands the response data to showVoucherDetail. Null data throws
 * NullPointerException out of accept. Unlike VoucherLoadedConsumer, it does not clear loading, so
 * that stays with the view or other handlers.
 */
package app.zalsarel.ui;

import app.model.ApiResponse;
import app.voucher.model2.StockDetailResponse;
import io.reactivex.functions.Consumer;

public final class DetailsConsumer<T> implements Consumer<ApiResponse<StockDetailResponse>> {
    public final VoucherPresenter presenter;

    public DetailsConsumer(VoucherPresenter voucherPresenter) {
        this.presenter = voucherPresenter;
    }

    @Override
    public final void accept(ApiResponse<StockDetailResponse> apiResponse) {
        BelroRoView view = VoucherPresenter.getView(this.presenter);
        StockDetailResponse stockListResponse2 = (StockDetailResponse) apiResponse.getData();
        if (stockListResponse2 != null) {
            view.showVoucherDetail(stockListResponse2);
        } else {
            throw new NullPointerException();
        }
    }
}
