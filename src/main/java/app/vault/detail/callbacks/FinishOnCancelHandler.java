/*
 * Yes or no callback that finishes the detail activity whatever the answer is. Unlike
 * ExitConfirmHandler, a false value closes the screen too.
 */
package app.vault.detail.callbacks;

import com.solvarex.solvarex.ui.activity.vault.detailvault.DetailVaultActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FinishOnCancelHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
   public final DetailVaultActivity activity;

   @Override
   public Unit invoke(Boolean confirmed) {
      this.finishOnCancel(((Boolean)confirmed).booleanValue());
      return Unit.INSTANCE;
   }

   public final void finishOnCancel(boolean confirmed) {
      // The confirmed flag is ignored, so both true and false reach this finish call.
      this.activity.finish();
   }

   public FinishOnCancelHandler(DetailVaultActivity activity) {
      super(1);
      this.activity = activity;
   }
}
