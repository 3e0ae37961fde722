/*
 * Wraps a callback that takes a Language. When invoked, it passes the Language on and then
 * dismisses the dialog captured at construction.
 */
package app.voucher.dialog;

import android.app.Dialog;

import app.model.language.Language;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ForwardAndDismissCheckoutAction extends Lambda implements Function1 {
    public final Function1 callback;
    public final Dialog dialog;

   public ForwardAndDismissCheckoutAction(Function1 callback, Dialog dialog) {
      super(1);
      this.callback = callback;
      this.dialog = dialog;
   }

   @Override
   public Object invoke(Object value) {
      // The argument is cast to Language, so a value of any other type throws ClassCastException
      // before the callback runs.
      this.forward((Language)value);
      return Unit.INSTANCE;
   }

   public final void forward(Language it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      // The callback runs before dismiss, so if it throws, the dialog stays open.
      this.callback.invoke(it);
      this.dialog.dismiss();
   }
}
