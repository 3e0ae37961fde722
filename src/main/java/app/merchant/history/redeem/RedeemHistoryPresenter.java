/*
 * Ties the redeem history presenter to RedeemHistoryView and adds nothing to BasePresenter.
 */
package app.merchant.history.redeem;

import app.base.BasePresenter;

public interface RedeemHistoryPresenter extends BasePresenter<RedeemHistoryView> {
}
