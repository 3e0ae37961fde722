/*
 * Item-touch listener tied to a HomeFragment; while it returns true, RecyclerView sends the
 * gesture to this listener's empty onTouchEvent instead of the list's children.
 */
package app.home;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class HomeTouchEndListener extends RecyclerView.SimpleOnItemTouchListener {
    public final HomeFragment fragment;

    // intercepts the list's touches while the blogs are loading
    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        return HomeFragment.isLoadingBlog(this.fragment);
    }

    public HomeTouchEndListener(HomeFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
