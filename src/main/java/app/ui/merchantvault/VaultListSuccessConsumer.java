/*
 * Success callback for the vault request. It turns off loading, then hands the response data to
 * showVaults as a list. When data is null, it passes an empty ArrayList instead.
 */
package app.ui.merchantvault;

import java.util.ArrayList;
import java.util.List;

import app.model.ApiResponse;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class VaultListSuccessConsumer<T> implements Consumer {
   public final MerchantVaultPresenterImpl presenter;

   public VaultListSuccessConsumer(MerchantVaultPresenterImpl presenter) {
      this.presenter = presenter;
   }

   @Override
   public void accept(Object result) {
      ApiResponse response = (ApiResponse)result;
      // Loading is hidden before the list is delivered, even when the result is empty.
      MerchantVaultPresenterImpl.getView(this.presenter).showLoading(false);
      MerchantVaultView view;
      List vaults;
      if (response.getData() != null) {
         view = MerchantVaultPresenterImpl.getView(this.presenter);
         Object data = response.getData();
         if (data == null) {
            Intrinsics.throwNpe();
            throw null;
         }

         // Unchecked cast: a non-List data value throws ClassCastException here, and element types
         // are checked only when the view reads them.
         vaults = (List)data;
      } else {
         vaults = (List)(new ArrayList());
         view = MerchantVaultPresenterImpl.getView(this.presenter);
      }

      view.showVaults(vaults);
   }
}
