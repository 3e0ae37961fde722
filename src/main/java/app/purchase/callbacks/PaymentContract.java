/*
 * Adds no members; only fixes BasePresenter's view type to PaymentView.
 */
package app.purchase.callbacks;

import app.base.BasePresenter;

public interface PaymentContract extends BasePresenter<PaymentView> {
}
