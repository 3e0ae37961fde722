/*
 * Binds BasePresenter to TopUpHistoryView without adding any members.
 */
package app.topup.history.presenter;

import app.base.BasePresenter;

public interface TransferPresenter extends BasePresenter<TopUpHistoryView> {
}
