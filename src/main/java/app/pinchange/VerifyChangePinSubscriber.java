/*
 * Handles a verify-change-PIN reply whose data is an AuthResponse. A status of exactly 0 shows the
 * reply's message through showMessage. A null or non-zero status hides progress and shows that
 * message through showError.
 */
package app.pinchange;

import app.model.ApiResponse;
import app.base.BaseView;
import app.pin.AuthResponse;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class VerifyChangePinSubscriber<T> implements Consumer {
   public final PinPresenterImpl presenter;

   @Override
   public final void accept(Object value) {
      ApiResponse response = (ApiResponse)value;
      Object data;
      Integer status;
      if ((data = response.getData()) == null) {
         Intrinsics.throwNpe();
      }

      status = ((AuthResponse)data).getStatus();
      // Only the failure branch turns progress off; the success branch calls showMessage and
      // leaves the spinner as it was. A null data or message throws KotlinNullPointerException
      // from accept in either branch.
      if (status == null || status != 0) {
         PinPresenterImpl.getView(this.presenter).showProgress(false);
         BaseView view = PinPresenterImpl.getView(this.presenter);
         if ((data = response.getData()) == null) {
            Intrinsics.throwNpe();
         }

         String message = ((AuthResponse)data).getMessage();
         if (message == null) {
            Intrinsics.throwNpe();
         }

         view.showError(message);
      } else {
         PinChangeView pinView = PinPresenterImpl.getView(this.presenter);
         if ((data = response.getData()) == null) {
            Intrinsics.throwNpe();
         }

         String message;
         if ((message = ((AuthResponse)data).getMessage()) == null) {
            Intrinsics.throwNpe();
         }

         pinView.showMessage(message);
      }
   }

   public VerifyChangePinSubscriber(PinPresenterImpl presenter) {
      super();
      this.presenter = presenter;
   }
}
