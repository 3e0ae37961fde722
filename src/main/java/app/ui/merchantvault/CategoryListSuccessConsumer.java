/*
 * RxJava success callback for the category request. It hides loading, then passes the response
 * data to showCategories as a list. When data is null, an empty ArrayList is passed instead, so
 * this code never hands showCategories a null.
 */
package app.ui.merchantvault;

import java.util.ArrayList;
import java.util.List;

import app.model.ApiResponse;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryListSuccessConsumer<T> implements Consumer {
   public final MerchantVaultPresenterImpl presenter;

   public CategoryListSuccessConsumer(MerchantVaultPresenterImpl presenter) {
      this.presenter = presenter;
   }

   @Override
   public void accept(Object result) {
      ApiResponse response = (ApiResponse)result;
      MerchantVaultPresenterImpl.getView(this.presenter).showLoading(false);
      MerchantVaultView view;
      List categories;
      if (response.getData() != null) {
         view = MerchantVaultPresenterImpl.getView(this.presenter);
         Object data = response.getData();
         if (data == null) {
            Intrinsics.throwNpe();
            throw null;
         }

         // Unchecked cast to a raw List; the element types are not verified here.
         categories = (List)data;
      } else {
         categories = (List)(new ArrayList());
         view = MerchantVaultPresenterImpl.getView(this.presenter);
      }

      view.showCategories(categories);
   }
}
