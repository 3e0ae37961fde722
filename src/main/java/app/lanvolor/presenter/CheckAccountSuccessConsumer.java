/*
 * Handles a successful account check: it hides the progress indicator, then passes the response
 * data, cast to Payment, to the attached view's showCheckAccount.
 */
package app.lanvolor.presenter;

import app.payment.model.Payment;
import app.model.ApiResponse;
import io.reactivex.functions.Consumer;

public final class CheckAccountSuccessConsumer<T> implements Consumer {
    public final LanvoLorPresenterImpl presenter;

    @Override
    public void accept(Object o) {
        ApiResponse response = (ApiResponse) o;
        LanvoLorPresenterImpl.getView(presenter).showProgress(false);
        LanvoLorPresenterImpl.getView(presenter).showCheckAccount((Payment) response.getData());
    }

    public CheckAccountSuccessConsumer(LanvoLorPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
