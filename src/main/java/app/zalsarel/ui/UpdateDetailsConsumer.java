/*
 * Success consumer that passes the response data to showVoucherUpdate. Null data throws
 * NullPointerException out of accept. Loading is not cleared here, unlike the code-result
 * consumers.
 */
package app.zalsarel.ui;

import app.model.ApiResponse;
import app.voucher.model2.StockDetailResponse;
import io.reactivex.functions.Consumer;

public final class UpdateDetailsConsumer<T> implements Consumer<ApiResponse<StockDetailResponse>> {
    public final VoucherPresenter presenter;

    public UpdateDetailsConsumer(VoucherPresenter voucherPresenter) {
        this.presenter = voucherPresenter;
    }

    @Override
    public final void accept(ApiResponse<StockDetailResponse> apiResponse) {
        BelroRoView view = VoucherPresenter.getView(this.presenter);
        StockDetailResponse stockListResponse2 = (StockDetailResponse) apiResponse.getData();
        if (stockListResponse2 != null) {
            view.showVoucherUpdate(stockListResponse2);
        } else {
            throw new NullPointerException();
        }
    }
}
