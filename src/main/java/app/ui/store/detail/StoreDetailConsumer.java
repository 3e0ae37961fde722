/*
 * RxJava success consumer that hides the progress indicator and passes the response data, cast to
 * MerchantStock, to showStockData. The data is passed only when the response carries some. A
 * response without data leaves only the progress hidden.
 */
package app.ui.store.detail;

import app.model.ApiResponse;
import app.voucher.model2.MerchantStock;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class StoreDetailConsumer<T> implements Consumer {
    public final VoucherPresenter presenter;

    public StoreDetailConsumer(VoucherPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        ApiResponse response = (ApiResponse)value;
        VoucherPresenter.getView(presenter).showProgress(false);
        if (response.getData() != null) {
            StoreDetailView view = VoucherPresenter.getView(presenter);
            Object data = response.getData();
            if (data == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            view.showStockData((MerchantStock)data);
        }

    }
}
