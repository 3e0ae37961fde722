/*
 * RecyclerView touch listener that lets the activity's touch-blocked flag decide whether the list
 * receives touches. Returning true claims the gesture for this listener, and because the inherited
 * onTouchEvent does nothing, the touch is dropped. Returning false passes it through to the list.
 */
package app.lanvolor.contract;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.solvarex.solvarex.ui.activity.voucher.allmerchant.AllMerchantActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingTouchInterceptor extends RecyclerView.SimpleOnItemTouchListener {
    public final AllMerchantActivity activity;

    public LoadingTouchInterceptor(AllMerchantActivity activity) {
        this.activity = activity;
    }

    // Swallows touches on the list while touch is blocked
    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // Both arguments must be non-null; a null one throws.
        if (rv == null) {
            Intrinsics.checkParameterIsNotNull(null, "rv");
            throw null;
        }

        if (e == null) {
            Intrinsics.checkParameterIsNotNull(null, "e");
            throw null;
        }

        // CategorySelectedHandler sets this flag to true when a category is picked.
        return AllMerchantActivity.isTouchBlocked(this.activity);
    }
}
