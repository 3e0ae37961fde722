/*
 * Presenter type bound to EdcListView; the callers shown here cast it to EdcPresenter before
 * making requests.
 */
package app.presenter.edc;

import app.base.BasePresenter;

public interface EdcListPresenterContract extends BasePresenter<EdcListView> {
}
