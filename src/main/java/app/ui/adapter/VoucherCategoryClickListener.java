/*
 * Passes a tap on a voucher category row to the adapter's callback, with the VoucherCategory read
 * from the adapter's list at the captured position when the tap happens.
 */
package app.ui.adapter;

import android.view.View;

import app.voucher.model2.VoucherCategory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VoucherCategoryClickListener implements View.OnClickListener {
   public final VoucherCategoryAdapter adapter;
   public final int position;

   @Override
   public final void onClick(View view) {
      Function1<VoucherCategory, Unit> listener = adapter.listener;
      listener.invoke(adapter.vouchers.get(this.position));
   }

   public VoucherCategoryClickListener(VoucherCategoryAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }
}
