/*
 * Presenter contract for the store list. Through BasePresenter it is bound to StoreListView and
 * adds no methods of its own.
 */
package app.destination.store;

import app.base.BasePresenter;

public interface StoreListPresenter extends BasePresenter<StoreListView> {
}
