/*
 * A tap on a voucher row reads the item at the position fixed when this listener was made and
 * hands it to the adapter's listener.
 */
package app.ui.adapter;

import android.view.View;

import app.util.AppUtils;

/**
 * Hands the voucher stock at position to the adapter's listener.
 */
public final class VoucherClickListener implements View.OnClickListener {
    public final MerchantStockVoucherAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        // The position is looked up in the current list at click time, and a null item throws
        // NullPointerException before the listener runs.
        AppUtils.invokeWithItem(adapter.voucherList, position, "voucherList[position]", adapter.listener);
    }

    public VoucherClickListener(MerchantStockVoucherAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
