/*
 * Success handler for the merchant search: it hides progress, then gives the response's data list
 * to showSearchResults.
 */
package app.merchant;

import java.util.List;

import app.model.ApiResponse;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class SearchResultsConsumer<T> implements Consumer {
   public final SearchPresenterImpl presenter;

   public final void accept(Object response) {
      ApiResponse merchantNewResponse = (ApiResponse)response;
      SearchPresenterImpl.requireView(this.presenter).showProgress(false);
      if(merchantNewResponse.getData() != null) {
         MerchantSearchView view = SearchPresenterImpl.requireView(this.presenter);
         Object results = merchantNewResponse.getData();
         if(results == null) {
            Intrinsics.throwNpe();
         }

         // The raw List cast does not check element types; they are not verified here.
         view.showSearchResults((List)results);
      } else {
         // Null data never reaches showSearchResults; the view only receives a message with an
         // empty string.
         SearchPresenterImpl.requireView(this.presenter).showMessage("");
      }

   }

   public SearchResultsConsumer(SearchPresenterImpl presenter) {
      this.presenter = presenter;
   }
}
