/*
 * Click handler that closes the search activity by calling finish on it; the clicked view passed
 * in is ignored.
 */
package app.merchant;

import android.view.View;

import com.solvarex.solvarex.ui.activity.search.SearchActivity;

public final class SearchBackClickListener implements android.view.View.OnClickListener {
   public final SearchActivity activity;

   public final void onClick(View it) {
      this.activity.finish();
   }

   public SearchBackClickListener(SearchActivity activity) {
      this.activity = activity;
   }
}
