/*
 * RecyclerView touch listener with the same rule as LoadingTouchInterceptor: the list gets touches
 * only while the activity's touch-blocked flag is false. A true return claims the gesture, and the
 * inherited onTouchEvent does nothing with it, so the touch is dropped.
 */
package app.lanvolor.contract;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.solvarex.solvarex.ui.activity.voucher.allmerchant.AllMerchantActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollTouchInterceptor extends RecyclerView.SimpleOnItemTouchListener {
    public final AllMerchantActivity activity;

    public ScrollTouchInterceptor(AllMerchantActivity activity) {
        this.activity = activity;
    }

    // Swallows touches on the list while touch is blocked
    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // A null list or event throws before the flag is read.
        if (rv == null) {
            Intrinsics.checkParameterIsNotNull(null, "rv");
            throw null;
        }

        if (e == null) {
            Intrinsics.checkParameterIsNotNull(null, "e");
            throw null;
        }

        // CategorySelectedHandler sets this flag to true when a category is chosen.
        return AllMerchantActivity.isTouchBlocked(this.activity);
    }
}
