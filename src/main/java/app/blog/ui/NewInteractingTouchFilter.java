/*
 * Returns the activity's new-interacting flag from onInterceptTouchEvent. While the flag is true,
 * RecyclerView keeps each gesture for this listener, whose inherited onTouchEvent does nothing, so
 * no row sees it.
 */
package app.blog.ui;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.solvarex.solvarex.ui.activity.blog.BlogActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NewInteractingTouchFilter extends RecyclerView.SimpleOnItemTouchListener {
   public final BlogActivity activity;

   @Override
   public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
      if (rv == null) {
         Intrinsics.checkParameterIsNotNull(null, "rv");
      }

      if (e == null) {
         Intrinsics.checkParameterIsNotNull(null, "e");
      }

      return BlogActivity.isNewInteracting(this.activity);
   }

   public NewInteractingTouchFilter(BlogActivity activity) {
      super();
      this.activity = activity;
   }
}
