/*
 * Handles a successful change-PIN reply on the main thread. It hides progress first. A status of
 * exactly 0 hands the returned token to onTokenReceived. A null or non-zero status shows the
 * reply's message as an error instead.
 */
package app.pinchange;

import app.model.ApiResponse;
import app.base.BaseView;
import app.pin.AuthResponse;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ChangePinSubscriber<T> implements Consumer {
   public final PinPresenterImpl presenter;

   public ChangePinSubscriber(PinPresenterImpl presenter) {
      super();
      this.presenter = presenter;
   }

   @Override
   public final void accept(Object value) {
      ApiResponse response = (ApiResponse)value;
      PinPresenterImpl.getView(this.presenter).showProgress(false);
      Object data;
      Integer status;
      // Data, message and token are each read through a fresh getData() call and checked. A null
      // in any of them throws KotlinNullPointerException out of accept, and the view is not
      // called.
      if ((data = response.getData()) == null) {
         Intrinsics.throwNpe();
      }

      status = ((AuthResponse)data).getStatus();
      if (status == null || status != 0) {
         BaseView view = PinPresenterImpl.getView(this.presenter);
         if ((data = response.getData()) == null) {
            Intrinsics.throwNpe();
         }

         String message = ((AuthResponse)data).getMessage();
         if (message == null) {
            Intrinsics.throwNpe();
         }

         view.showError(message);
         return;
      }

      PinChangeView pinView = PinPresenterImpl.getView(this.presenter);
      if ((data = response.getData()) == null) {
         Intrinsics.throwNpe();
      }

      String token = ((AuthResponse)data).getToken();
      if (token == null) {
         Intrinsics.throwNpe();
      }

      pinView.onTokenReceived(token);
   }
}
