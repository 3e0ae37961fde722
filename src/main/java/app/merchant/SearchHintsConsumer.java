/*
 * Success handler for a hint request: it hides progress, then passes the response's data list to
 * the view's showHints.
 */
package app.merchant;

import java.util.ArrayList;
import java.util.List;

import app.model.ApiResponse;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class SearchHintsConsumer<T> implements Consumer {
   public final SearchPresenterImpl presenter;

   public final void accept(Object response) {
      ApiResponse categoryNamesResponse = (ApiResponse)response;
      SearchPresenterImpl.requireView(this.presenter).showProgress(false);
      MerchantSearchView view;
      List hints;
      if(categoryNamesResponse.getData() != null) {
         view = SearchPresenterImpl.requireView(this.presenter);
         Object listHints = categoryNamesResponse.getData();
         if(listHints == null) {
            Intrinsics.throwNpe();
         }

         // The raw List cast does not check element types; data that is not a List throws
         // ClassCastException here.
         hints = (List)listHints;
      } else {
         // A null data field becomes an empty list, so showHints is called with an empty list
         // rather than null.
         hints = (List)(new ArrayList());
         view = SearchPresenterImpl.requireView(this.presenter);
      }

      view.showHints(hints);
   }

   public SearchHintsConsumer(SearchPresenterImpl presenter) {
      this.presenter = presenter;
   }
}
