/*
 * Handles a tap on the result dialog's button. It runs the caller's callback first, then dismisses
 * whichever dialog ActionResultDialog currently holds in its shared field.
 */
package app.voucher.dialog;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ActionResultCloseClickListener implements View.OnClickListener {
   public final Function0 listener;

   public ActionResultCloseClickListener(Function0 listener) {
      this.listener = listener;
   }

   @Override
   public final void onClick(View view) {
      this.listener.invoke();
      ActionResultDialog.companion.getDialog().dismiss();
   }
}
