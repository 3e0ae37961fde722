/*
 * On a successful token and device-id update, hides progress and then tells the view through
 * onUpdateSuccess, so the spinner is already off when the view reacts.
 */
package app.pinchange;

import app.model.PinVerification;
import io.reactivex.functions.Consumer;

public final class UpdateTokenSubscriber<T> implements Consumer {
   public final PinPresenterImpl presenter;

   public UpdateTokenSubscriber(PinPresenterImpl presenter) {
      super();
      this.presenter = presenter;
   }

   @Override
   public final void accept(Object value) {
      PinVerification verification = (PinVerification)value;
      PinPresenterImpl.getView(this.presenter).showProgress(false);
      PinPresenterImpl.getView(this.presenter).onUpdateSuccess();
   }
}
