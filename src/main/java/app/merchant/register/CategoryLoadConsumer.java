/*
 * Success handler for a request answered with a PinVerification payload: hides the loader first,
 * then passes the response's data object to showCategory on the presenter's view.
 */
package app.merchant.register;

import io.reactivex.functions.Consumer;

import app.model.ApiResponse;
import app.model.PinVerification;

/**
 * Hides the loading indicator and passes the received data to the view.
 */
public final class CategoryLoadConsumer<T> implements Consumer<ApiResponse<PinVerification>> {
    public final MerchantPresenter presenter;

    public CategoryLoadConsumer(MerchantPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(ApiResponse<PinVerification> result) {
        MerchantPresenter.getView(presenter).showLoading(false);
        MerchantPresenter.getView(presenter).showCategory(result.getData());
    }
}
