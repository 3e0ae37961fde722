package app.ui.store.detail;

import app.base.BasePresenter;

/**
 * Store detail presenter contract
 *
 */
public interface StorePresenterContract extends BasePresenter<StoreDetailView> {
}
