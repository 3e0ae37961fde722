/*
 * Handles clicks on one row of a GiftAdapter list, chosen by mode, with the row position fixed at
 * construction. Modes 0 and 1 flip the row's expanded flag. Mode 2 passes the row's gift and
 * position to the adapter's Function2 listener at most once per second. Any other mode throws a
 * NullPointerException.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

import app.ui.adapter.GiftAdapter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ExpandableGiftClickListener implements View.OnClickListener {
    public final int mode;
    public final int position;
    public final Object adapter;

    public ExpandableGiftClickListener(int mode, int position, Object giftAdapter) {
        this.mode = mode;
        this.position = position;
        this.adapter = giftAdapter;
     }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        if (i == 0) {
            ((GiftAdapter) this.adapter).gifts.get(this.position).setExpanded(!((GiftAdapter) this.adapter).gifts.get(this.position).getExpanded());
            ((GiftAdapter) this.adapter).notifyItemChanged(this.position);
            // Mode 0 also refreshes every row from 0 up to the list size, not only the clicked
            // one.
            GiftAdapter giftAdapter = (GiftAdapter) this.adapter;
            giftAdapter.notifyItemRangeChanged(0, ((GiftAdapter) this.adapter).gifts.size());
        } else if (i == 1) {
            ((GiftAdapter) this.adapter).gifts.get(this.position).setExpanded(!((GiftAdapter) this.adapter).gifts.get(this.position).getExpanded());
            ((GiftAdapter) this.adapter).notifyItemChanged(this.position);
        } else if (i == 2) {
            // ignore clicks that follow the previous one within a second
            if (SystemClock.elapsedRealtime() - ((GiftAdapter) this.adapter).lastRefreshTime >= 1000) {
                ((GiftAdapter) this.adapter).lastRefreshTime = SystemClock.elapsedRealtime();
                // The time stamp lives on the adapter, so every row shares it. With
                // lastRefreshTime at 5000 ms, a click at 5600 is ignored and one at 6000 passes.
                GiftAdapter giftAdapter = (GiftAdapter) this.adapter;
                Function2 listener = giftAdapter.listener;
                Object gift = giftAdapter.gifts.get(this.position);
                Intrinsics.checkExpressionValueIsNotNull(gift, "listGiftVault[position]");
                listener.invoke(gift, Integer.valueOf(this.position));
            }
        } else {
            throw null;
        }
    }
}
