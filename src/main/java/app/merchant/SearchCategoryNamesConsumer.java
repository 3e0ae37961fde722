/*
 * Turns a sub-category reply into the names the search view shows. Progress is hidden first, then
 * each SubCategory's name is collected in list order and passed to showCategoryNames with found
 * true. With no data, the view gets an empty list and false. A null name throws before the view is
 * called.
 */
package app.merchant;

import java.util.ArrayList;
import java.util.Iterator;

import app.model.ApiResponse;
import app.model.data.SubCategory;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class SearchCategoryNamesConsumer<T> implements Consumer {
   public final SearchPresenterImpl presenter;

   public final void accept(Object response) {
      ApiResponse categoryNamesResponse = (ApiResponse)response;
      SearchPresenterImpl.requireView(this.presenter).showProgress(false);
      ArrayList<String> names;
      boolean found;
      MerchantSearchView view;
      if(categoryNamesResponse.getData() != null) {
         names = new ArrayList<>();
         Object data = categoryNamesResponse.getData();
         if(data == null) {
            Intrinsics.throwNpe();
         }

         // The data is cast as an Iterable of SubCategory, so another payload type fails here with
         // a ClassCastException.
         Iterable subCategories = (Iterable)data;
         Iterator iterator = subCategories.iterator();

         while(iterator.hasNext()) {
            SubCategory subCategory = (SubCategory)iterator.next();
            String name = subCategory.getName();
            if(name == null) {
               Intrinsics.throwNpe();
            }

            names.add(name);
         }

         view = SearchPresenterImpl.requireView(this.presenter);
         found = true;
      } else {
         // Null data is not treated as an error: the view gets ([], false) rather than an
         // exception.
         view = SearchPresenterImpl.requireView(this.presenter);
         names = new ArrayList<>();
         found = false;
      }

      view.showCategoryNames(names, found);
   }

   public SearchCategoryNamesConsumer(SearchPresenterImpl presenter) {
      this.presenter = presenter;
   }
}
