/*
 * View contract for the store list. Besides BaseView's loading and error methods, it receives the
 * loaded StoreLocation list.
 */
package app.destination.store;

import app.base.BaseView;
import app.model.data.StoreLocation;

import java.util.List;

public interface StoreListView extends BaseView {
   void showStores(List<StoreLocation> stores);
}
