/*
 * Passes the flash-sale item at the fixed position in a FlashSaleVoucherAdapter's list to that
 * adapter's Function1 listener. Modes 0 and 1 run identical code, and any other mode throws a
 * NullPointerException.
 */
package unnamed;

import android.view.View;

import app.ui.adapter.FlashSaleVoucherAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FlashSaleClickListener implements View.OnClickListener {
    public final int mode;
    public final int position;
    public final Object adapter;

    public FlashSaleClickListener(int mode, int position, Object flashSaleVoucherAdapter) {
        this.mode = mode;
        this.position = position;
        this.adapter = flashSaleVoucherAdapter;
     }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        if (i == 0) {
            FlashSaleVoucherAdapter flashSaleAdapter = (FlashSaleVoucherAdapter) this.adapter;
            Function1 listener = flashSaleAdapter.listener;
            // The item is read from the list at click time, so it reflects the list contents at
            // that moment, not when the listener was built.
            Object flashSale = flashSaleAdapter.flashSaleList.get(this.position);
            Intrinsics.checkExpressionValueIsNotNull(flashSale, "listFlashSale[position]");
            listener.invoke(flashSale);
        } else if (i == 1) {
            FlashSaleVoucherAdapter flashSaleAdapter = (FlashSaleVoucherAdapter) this.adapter;
            Function1 listener = flashSaleAdapter.listener;
            Object flashSale = flashSaleAdapter.flashSaleList.get(this.position);
            Intrinsics.checkExpressionValueIsNotNull(flashSale, "listFlashSale[position]");
            listener.invoke(flashSale);
        } else {
            throw null;
        }
    }
}
