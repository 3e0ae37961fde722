/*
 * Item touch interceptor for the flash sale list: while the fragment's item-touch flag is set it
 * claims every gesture, and since SimpleOnItemTouchListener's onTouchEvent does nothing, taps on
 * items are dropped; FlashSaleDismissListener clears the flag when the dialog closes.
 */
package app.flashsale.presenter;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class FlashSaleTouchListener extends RecyclerView.SimpleOnItemTouchListener {
    public final FlashSaleFragment fragment;

    public FlashSaleTouchListener(FlashSaleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (rv == null) {
            Intrinsics.checkParameterIsNotNull(null, "rv");
            throw null;
        }
        if (e == null) {
            Intrinsics.checkParameterIsNotNull(null, "e");
            throw null;
        }
        return FlashSaleFragment.isItemTouchBlocked(fragment);
    }
}
