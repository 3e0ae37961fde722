/*
 * Handles a validate-PIN reply whose data is a PinSession. A true validPin passes the customer
 * Account, the session string and the merchant flag to onPinValidated. A false one hides progress
 * and shows the reply's message as an error. Each field is read through a fresh getData() call and
 * null-checked, so any null throws KotlinNullPointerException out of accept before the view is
 * called.
 */
package app.pinchange;

import app.model.ApiResponse;
import app.base.BaseView;
import app.pin.PinSession;
import app.referral.model.Account;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ValidatePinSubscriber<T> implements Consumer {
   public final PinPresenterImpl presenter;

   @Override
   public final void accept(Object value) {
      ApiResponse response = (ApiResponse)value;
      Object data;
      Boolean validPin;
      if ((data = response.getData()) == null) {
         Intrinsics.throwNpe();
      }

      validPin = ((PinSession)data).getValidPin();
      // A null validPin throws rather than counting as false.
      if (validPin == null) {
         Intrinsics.throwNpe();
      }

      // Progress is hidden only in the failure branch; on success, showProgress(false) is not
      // called here.
      if (validPin) {
         PinChangeView pinView = PinPresenterImpl.getView(this.presenter);
         Object customerData;
         if ((customerData = response.getData()) == null) {
            Intrinsics.throwNpe();
         }

         Account customer;
         if ((customer = ((PinSession)customerData).getCustomer()) == null) {
            Intrinsics.throwNpe();
         }

         Object sessionData;
         if ((sessionData = response.getData()) == null) {
            Intrinsics.throwNpe();
         }

         String session;
         if ((session = ((PinSession)sessionData).getSession()) == null) {
            Intrinsics.throwNpe();
         }

         Object merchantData;
         if ((merchantData = response.getData()) == null) {
            Intrinsics.throwNpe();
         }

         Boolean merchant;
         if ((merchant = ((PinSession)merchantData).isMerchant()) == null) {
            Intrinsics.throwNpe();
         }

         // The Boolean merchant is unboxed here into the boolean parameter.
         pinView.onPinValidated(customer, session, merchant);
      } else {
         PinPresenterImpl.getView(this.presenter).showProgress(false);
         BaseView view = PinPresenterImpl.getView(this.presenter);
         if ((data = response.getData()) == null) {
            Intrinsics.throwNpe();
         }

         String message = ((PinSession)data).getMessage();
         if (message == null) {
            Intrinsics.throwNpe();
         }

         view.showError(message);
      }
   }

   public ValidatePinSubscriber(PinPresenterImpl presenter) {
      super();
      this.presenter = presenter;
   }
}
