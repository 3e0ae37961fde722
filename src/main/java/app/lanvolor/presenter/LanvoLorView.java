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
    void showMessage(String message);

    @Override
    void showProgress(boolean show);
}
