/*
 * Handles a successful bank-list response for BankTransferPresenterImpl on the main thread: it
 * hides the loading indicator, then casts the response data to a List and hands it to the view's
 * showBankList.
 */
package app.selectbank;

import app.model.ApiResponse;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BankListConsumer<T> implements Consumer {
   public final BankTransferPresenterImpl presenter;

   public BankListConsumer(BankTransferPresenterImpl presenter) {
      this.presenter = presenter;
   }

   @Override
   public void accept(Object o) {
      ApiResponse listBankResponse = (ApiResponse) o;
      // Loading is hidden before the null check, so a response with null data ends loading but
      // shows no list.
      BankTransferPresenterImpl.requireView(this.presenter).showLoading(false);
      if (listBankResponse.getData() != null) {
         BankTransferView view = BankTransferPresenterImpl.requireView(this.presenter);
         List banks = (List)listBankResponse.getData();
         if (banks == null) {
            Intrinsics.throwNpe();
            throw null;
         }

         view.showBankList(banks);
      }

   }
}
