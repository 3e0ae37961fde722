/*
 * A touch interceptor for the sent-gift RecyclerView. It claims every touch while the fragment's
 * adapter-ready flag is true, so taps and scrolls do not reach the items. When the flag is false,
 * touches pass through.
 */
package app.gift.list;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class GiftListInterceptor extends RecyclerView.SimpleOnItemTouchListener {
    public final SentGiftFragment fragment;
    
    public GiftListInterceptor(SentGiftFragment sentGiftFragment) {
        fragment = sentGiftFragment;
    }
    
    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // Null arguments throw NullPointerException rather than returning false.
        if (rv == null) {
            throw null;
        } else if (e == null) {
            throw null;
        } else {
            return SentGiftFragment.isAdapterReady(fragment);
        }
    }
}
