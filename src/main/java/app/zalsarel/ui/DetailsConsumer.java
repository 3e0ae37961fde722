package app.zalsarel.ui;

import app.model.ApiResponse;
import app.voucher.model2.StockListResponse2;
import io.reactivex.functions.Consumer;

/**
 * Passes loaded voucher details to the view's showVoucherDetail.
 */
public final class DetailsConsumer<T> implements Consumer<ApiResponse<StockListResponse2>> {
    public final VoucherPresenter presenter;

    public DetailsConsumer(VoucherPresenter voucherPresenter) {
        this.presenter = voucherPresenter;
    }

    @Override
    public final void accept(ApiResponse<StockListResponse2> apiResponse) {
        // Loading state is not changed here. Null data throws instead of reaching the view.
        BelroRoView view = VoucherPresenter.getView(this.presenter);
        StockListResponse2 stockListResponse2 = (StockListResponse2) apiResponse.getData();
        if (stockListResponse2 != null) {
            view.showVoucherDetail(stockListResponse2);
        } else {
            throw new NullPointerException();
        }
    }
}
