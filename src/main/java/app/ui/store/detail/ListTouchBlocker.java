/*
 * RecyclerView touch listener that lets the fragment's touch-blocked flag decide whether the list
 * receives gestures.
 */
package app.ui.store.detail;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class ListTouchBlocker extends RecyclerView.SimpleOnItemTouchListener {
   public final VoucherStoreFragment fragment;

   public ListTouchBlocker(VoucherStoreFragment fragment) {
      this.fragment = fragment;
   }

   // Swallows touches on the list while the fragment blocks them
   @Override
   public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
      if(recyclerView == null) {
         Intrinsics.checkParameterIsNotNull(null, "rv");
         throw null;
      }
      if(event == null) {
         Intrinsics.checkParameterIsNotNull(null, "e");
         throw null;
      }
      // Returning true makes RecyclerView route the gesture to this listener, whose inherited
      // onTouchEvent ignores it, so items and scrolling get nothing. VoucherClickHandler flips the
      // flag.
      return this.fragment.isTouchBlocked();
   }
}
