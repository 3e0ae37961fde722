/*
 * Passes a successful transfer-status response to the view as a boolean through
 * showTransferStatus.
 */
package app.selectbank;

import app.model.ApiResponse;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class TransferStatusConsumer<T> implements Consumer {
   public final BankTransferPresenterImpl presenter;

   public TransferStatusConsumer(BankTransferPresenterImpl presenter) {
      this.presenter = presenter;
   }

   @Override
   public void accept(Object o) {
      ApiResponse boolResponse = (ApiResponse) o;
      // This consumer never calls showLoading; null data produces no view call, and data that is
      // not a Boolean fails the cast.
      if (boolResponse.getData() != null) {
         BankTransferView view = BankTransferPresenterImpl.requireView(this.presenter);
         Boolean status = (Boolean)boolResponse.getData();
         if (status == null) {
            Intrinsics.throwNpe();
            throw null;
         }

         view.showTransferStatus(status.booleanValue());
      }

   }
}
