/*
 * Passes a tap on a redeem method row to the adapter's callback, with the VoucherDetail read at
 * the captured position when tapped. An index past the list's end throws.
 */
package app.ui.adapter;

import android.view.View;

import app.voucher.model2.VoucherDetail;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RedeemMethodClickListener implements View.OnClickListener {
   public final RedeemMethodAdapter adapter;
   public final int position;

   @Override
   public final void onClick(View view) {
      Function1<VoucherDetail, Unit> listener = adapter.listener;
      listener.invoke(adapter.redeemMethods.get(this.position));
   }

   public RedeemMethodClickListener(RedeemMethodAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }
}
