/*
 * Blocks touches on the promotion list during a refresh by reading the fragment's refreshing flag
 * each time a touch is intercepted.
 */
package app.promotion.flashsale;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class PromotionTouchInterceptor extends RecyclerView.SimpleOnItemTouchListener {
    public final SeasonalPromotionFragment fragment;

    // Swallows touches on the list while a refresh is running
    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // Once this returns true, the gesture goes to this listener instead of the items, and this
        // listener does nothing with it.
        return SeasonalPromotionFragment.getRefreshing(fragment);
    }

    public PromotionTouchInterceptor(SeasonalPromotionFragment fragment) {
        this.fragment = fragment;
    }
}
