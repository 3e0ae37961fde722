/*
 * Binds BasePresenter to HistoryView for the history screens.
 */
package app.history.purchase;

import app.base.BasePresenter;

public interface HistoryPresenter extends BasePresenter<HistoryView> {
}
