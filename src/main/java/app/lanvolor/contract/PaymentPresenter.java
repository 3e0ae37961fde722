package app.lanvolor.contract;

import app.base.BasePresenter;

/**
 * Binds BasePresenter to PaymentView. It declares no methods of its own.
 */
public interface PaymentPresenter extends BasePresenter<PaymentView> {}
