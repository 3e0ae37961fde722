/*
 * Stops taps on a RecyclerView's items while the fragment's merchant-loading flag is true:
 * returning true from onInterceptTouchEvent hands the gesture to this listener's own onTouchEvent.
 */
package app.home;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class BlockTouchListener extends RecyclerView.SimpleOnItemTouchListener {

    public final HomeFragment fragment;

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (rv == null) {
            Intrinsics.checkParameterIsNotNull(null, "rv");
            throw null;
        } else if (e != null) {
            // The result depends only on the flag; the event's type and position are ignored. A
            // null rv or event throws instead.
            return HomeFragment.isLoadingMerchant(this.fragment);
        } else {
            Intrinsics.checkParameterIsNotNull(null, "e");
            throw null;
        }
    }

    public BlockTouchListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
