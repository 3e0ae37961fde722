package app.lanvolor.presenter;

import app.payment.model.Payment;
import app.payment.model.StatusResponse;
import app.base.BaseView;

/**
 * Receives account check and payment results from the consumers of LanvoLorPresenterImpl.
 */
public interface LanvoLorView extends BaseView {

    void showCheckAccount(Payment checkAccount);

    void showPayResult(StatusResponse payResult);

    @Override
    default void showMessage(String message) {
        showError(message);
    }

    @Override
    default void showProgress(boolean show) {
        showLoading(show);
    }
}
