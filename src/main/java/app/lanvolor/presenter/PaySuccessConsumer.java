/*
 * Handles a successful payment response. It hides progress, then shows the data as a
 * StatusResponse pay result. When the data is null, it calls showCheckAccount with an empty
 * Payment instead.
 */
package app.lanvolor.presenter;

import app.payment.model.Payment;
import app.payment.model.StatusResponse;
import app.model.ApiResponse;
import io.reactivex.functions.Consumer;

public final class PaySuccessConsumer<T> implements Consumer {
    public final LanvoLorPresenterImpl presenter;

    @Override
    public void accept(Object o) {
        ApiResponse response = (ApiResponse) o;
        LanvoLorPresenterImpl.getView(presenter).showProgress(false);
        if (response.getData() != null) {
            LanvoLorPresenterImpl.getView(presenter).showPayResult((StatusResponse) response.getData());
        } else {
            LanvoLorPresenterImpl.getView(presenter).showCheckAccount(new Payment());
        }

    }

    public PaySuccessConsumer(LanvoLorPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
