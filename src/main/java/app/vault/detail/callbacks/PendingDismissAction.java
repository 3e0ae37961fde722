/*
 * Dismiss action for the failure dialog shown by PinResponseHandler. It closes the detail activity
 * by going from the response handler to its PinConfirmHandler, and from there to the activity.
 */
package app.vault.detail.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PendingDismissAction extends Lambda implements Function0 {
   public final PinResponseHandler pinHandler;

   @Override
   public Object invoke() {
      this.finishActivity();
      return Unit.INSTANCE;
   }

   public final void finishActivity() {
      this.pinHandler.pinCheck.activity.finish();
   }

   public PendingDismissAction(PinResponseHandler handler) {
      super(0);
      this.pinHandler = handler;
   }
}
