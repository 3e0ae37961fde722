/*
 * RxJava success handler for the nearest-store request. It turns off the presenter's loading
 * indicator and then passes the response data to the view as the store list. When the response has
 * no data, only the indicator changes.
 */
package app.destination.store;

import app.model.ApiResponse;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class StoreListConsumer<T> implements Consumer {
   public final StoreListPresenterImpl presenter;

   public StoreListConsumer(StoreListPresenterImpl presenter) {
      this.presenter = presenter;
   }

   @Override
   public void accept(Object value) {
      ApiResponse response = (ApiResponse)value;
      // The indicator is hidden before the data check, so it also goes away when data is null.
      StoreListPresenterImpl.getView(this.presenter).showLoading(false);
      if(response.getData() != null) {
         StoreListView view = StoreListPresenterImpl.getView(this.presenter);
         Object data = response.getData();
         if(data != null) {
            view.showStores((List)data);
         } else {
            Intrinsics.throwNpe();
            throw null;
         }
      }
   }
}
