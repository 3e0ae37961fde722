/*
 * Wraps a one-argument action so that, when it is invoked with a VoucherDetail, it runs that
 * action and then dismisses a given dialog.
 */
package app.voucher.dialog;

import android.app.Dialog;

import app.voucher.model2.VoucherDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction extends Lambda implements Function1 {
   public final Function1 action;
   public final Dialog dialog;

   public final void handleSelection(final VoucherDetail it) {
      if (it == null) {
         Intrinsics.checkParameterIsNotNull(null, "it");
         throw null;
      }
      // The action runs before the dismissal, so if it throws, the dialog stays open.
      this.action.invoke(it);
      this.dialog.dismiss();
   }

   @Override
   public Object invoke(final Object item) {
      // An argument that is not a VoucherDetail fails this cast, and null fails the check in
      // handleSelection.
      handleSelection((VoucherDetail)item);
      return Unit.INSTANCE;
   }

   public DismissDialogAction(final Function1 action, final Dialog dialog) {
      super(1);
      this.action = action;
      this.dialog = dialog;
   }
}
