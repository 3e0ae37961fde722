/*
 * Handles clicks on one row of a GiftVoucherAdapter, with the row position fixed at construction.
 * Modes 0 and 1 flip the row's expanded flag and redraw only that row. Modes 2 and 3 pass the
 * row's voucher to the adapter's click listener, both held back by the same one-second throttle.
 * Any other mode throws a NullPointerException.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

import app.ui.adapter.GiftVoucherAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GiftVaultClickListener implements View.OnClickListener {
    public final int mode;
    public final int position;
    public final Object adapter;

    public GiftVaultClickListener(int mode, int position, Object adapter) {
        this.mode = mode;
        this.position = position;
        this.adapter = adapter;
     }

    @Override
    public final void onClick(View view) {
        Function1 function1;
        Object voucher;
        switch (this.mode) {
            // Toggling reads the current flag and writes its negation, so two clicks restore the
            // original state.
            case 0:
                ((GiftVoucherAdapter) this.adapter).vouchers.get(this.position).setExpanded(!((GiftVoucherAdapter) this.adapter).vouchers.get(this.position).getExpanded());
                ((GiftVoucherAdapter) this.adapter).notifyItemChanged(this.position);
                // break here and return in case 1 both end the method, so cases 0 and 1 behave the
                // same.
                break;
            case 1:
                ((GiftVoucherAdapter) this.adapter).vouchers.get(this.position).setExpanded(!((GiftVoucherAdapter) this.adapter).vouchers.get(this.position).getExpanded());
                ((GiftVoucherAdapter) this.adapter).notifyItemChanged(this.position);
                return;
            case 2:
                // ignore clicks that follow the previous one within a second
                if (SystemClock.elapsedRealtime() - ((GiftVoucherAdapter) this.adapter).lastClickTime >= 1000) {
                    ((GiftVoucherAdapter) this.adapter).lastClickTime = SystemClock.elapsedRealtime();
                    // lastClickTime is shared by modes 2 and 3 and by every row of the adapter.
                    function1 = ((GiftVoucherAdapter) this.adapter).clickListener;
                    // The voucher is looked up only after the time stamp is updated, so a lookup
                    // that throws still uses up the one-second window.
                    voucher = ((GiftVoucherAdapter) this.adapter).vouchers.get(this.position);
                    Intrinsics.checkExpressionValueIsNotNull(voucher, "listGiftVault[position]");
                    function1.invoke(voucher);
                    return;
                } else {
                    return;
                }
            case 3:
                // Same gate as mode 2, written as an early return. With lastClickTime at 10000
                // ms, a click at 10999 is dropped and one at 11000 passes.
                if (SystemClock.elapsedRealtime() - ((GiftVoucherAdapter) this.adapter).lastClickTime < 1000) {
                    return;
                }
                ((GiftVoucherAdapter) this.adapter).lastClickTime = SystemClock.elapsedRealtime();
                // SystemClock.elapsedRealtime counts from boot and does not jump when the wall
                // clock changes, so the measured gap never goes negative.
                function1 = ((GiftVoucherAdapter) this.adapter).clickListener;
                voucher = ((GiftVoucherAdapter) this.adapter).vouchers.get(this.position);
                Intrinsics.checkExpressionValueIsNotNull(voucher, "listGiftVault[position]");
                function1.invoke(voucher);
                return;
            // Reached for any mode outside 0 to 3; throw null raises a NullPointerException.
            default:
                throw null;
        }
    }
}
