/*
 * RxJava success consumer that hides the progress indicator, then passes the response data, cast
 * without element checks to a List, to the view's showMerchantList.
 */
package app.ui.store.detail;

import app.model.ApiResponse;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class StoreDataConsumer<T> implements Consumer {
    public final VoucherPresenter presenter;

    public StoreDataConsumer(VoucherPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        ApiResponse response = (ApiResponse)value;
        VoucherPresenter.getView(presenter).showProgress(false);
        VoucherPresenter.getView(presenter).showMerchantList((List)response.getData());
    }
}
