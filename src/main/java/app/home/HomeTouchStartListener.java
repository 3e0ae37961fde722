/*
 * Blocks touches on a list while the fragment reports merchants loading; intercepted gestures go
 * to the inherited empty onTouchEvent, so the list neither scrolls nor passes taps to items.
 */
package app.home;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class HomeTouchStartListener extends RecyclerView.SimpleOnItemTouchListener {
    public final HomeFragment fragment;

    // intercepts the list's touches while the merchants are loading
    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        return HomeFragment.isLoadingMerchant(this.fragment);
    }

    public HomeTouchStartListener(HomeFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
