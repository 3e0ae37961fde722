package app.zalsarel.ui;

import app.model.ApiResponse;
import app.voucher.model2.StockListResponse2;
import io.reactivex.functions.Consumer;

/**
 * Passes updated voucher details to the view's showVoucherUpdate.
 */
public final class UpdateDetailsConsumer<T> implements Consumer<ApiResponse<StockListResponse2>> {
    public final VoucherPresenter presenter;

    public UpdateDetailsConsumer(VoucherPresenter voucherPresenter) {
        this.presenter = voucherPresenter;
    }

    @Override
    public final void accept(ApiResponse<StockListResponse2> apiResponse) {
        // Loading state is not changed here. Null data throws instead of reaching the view.
        BelroRoView view = VoucherPresenter.getView(this.presenter);
        StockListResponse2 stockListResponse2 = (StockListResponse2) apiResponse.getData();
        if (stockListResponse2 != null) {
            view.showVoucherUpdate(stockListResponse2);
        } else {
            throw new NullPointerException();
        }
    }
}
