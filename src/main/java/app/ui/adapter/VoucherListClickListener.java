/*
 * Passes a tap on a voucher list row to the adapter's callback, with the Category read at the
 * captured position when tapped. An index past the current list size throws.
 */
package app.ui.adapter;

import android.view.View;

import app.voucher.model.Category;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VoucherListClickListener implements View.OnClickListener {
   public final VoucherListAdapter adapter;
   public final int position;

   @Override
   public final void onClick(View view) {
      Function1<Category, Unit> listener = adapter.listener;
      listener.invoke(adapter.vouchers.get(this.position));
   }

   public VoucherListClickListener(VoucherListAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }
}
