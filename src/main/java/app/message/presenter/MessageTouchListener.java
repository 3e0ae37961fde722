/*
 * Blocks touches on the message list while MessageHistoryFragment's paused flag is set;
 * ItemClickLambda toggles that flag on each item click.
 */
package app.message.presenter;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class MessageTouchListener extends RecyclerView.SimpleOnItemTouchListener {
    public final MessageHistoryFragment fragment;

    /* touches are intercepted while the fragment is paused */
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (rv == null) {
            Intrinsics.checkParameterIsNotNull(null, "rv");
            throw null;
        } else if (e == null) {
            Intrinsics.checkParameterIsNotNull(null, "e");
            throw null;
        } else {
            // Returning true hands the gesture to this listener. Its inherited onTouchEvent does
            // nothing, so child views and item clicks receive no touches.
            return MessageHistoryFragment.isPaused(fragment);
        }
    }

    public MessageTouchListener(MessageHistoryFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
