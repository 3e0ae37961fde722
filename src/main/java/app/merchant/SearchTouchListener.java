/*
 * Blocks touches on a RecyclerView while the activity's search-pending flag is set, which
 * SearchCategoryClickHandler turns on before its request.
 */
package app.merchant;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.solvarex.solvarex.ui.activity.search.SearchActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SearchTouchListener extends RecyclerView.SimpleOnItemTouchListener {
   public final SearchActivity activity;

   @Override
   public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
      if(rv == null) {
         Intrinsics.checkParameterIsNotNull(null, "rv");
      }

      if(e == null) {
         Intrinsics.checkParameterIsNotNull(null, "e");
      }

      // Returning true intercepts the gesture, so list items do not receive it; false lets touches
      // through as usual.
      return SearchActivity.getSearchPending(this.activity);
   }

   public SearchTouchListener(SearchActivity activity) {
      super();
      this.activity = activity;
   }
}
