/*
 * Receives the answer from the exit warning dialog built by ExitWarningClickListener. It closes
 * the detail activity only when the user confirmed; a false answer leaves the screen open.
 */
package app.vault.detail.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ExitConfirmHandler extends Lambda implements Function1 {
   public final ExitWarningClickListener exitListener;

   @Override
   public Object invoke(Object confirmed) {
      this.onConfirmed(((Boolean)confirmed).booleanValue());
      return Unit.INSTANCE;
   }

   public final void onConfirmed(boolean confirmed) {
      if (confirmed) {
         // The activity is reached through the listener that created this handler.
         this.exitListener.activity.finish();
      }

   }

   public ExitConfirmHandler(ExitWarningClickListener listener) {
      super(1);
      this.exitListener = listener;
   }
}
