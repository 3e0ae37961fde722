/*
 * Wraps a callback that takes a BankList.Bank. It hands the chosen bank on and then closes the
 * dialog captured at construction.
 */
package app.voucher.dialog;

import android.app.Dialog;

import app.model.bank.BankList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ForwardAndDismissVoucherAction extends Lambda implements Function1 {
    public final Function1 callback;
    public final Dialog dialog;

   public ForwardAndDismissVoucherAction(Function1 callback, Dialog dialog) {
      super(1);
      this.callback = callback;
      this.dialog = dialog;
   }

   @Override
   public Object invoke(Object value) {
      // The cast requires a BankList.Bank; any other type throws ClassCastException before the
      // callback is reached.
      this.forward((BankList.Bank)value);
      return Unit.INSTANCE;
   }

   public final void forward(BankList.Bank it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      // Forwarding comes first; an exception from the callback leaves the dialog showing.
      this.callback.invoke(it);
      this.dialog.dismiss();
   }
}
