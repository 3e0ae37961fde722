/*
 * Offline branch of a pull-to-refresh: it hands the prepared request to BlogActivity.applyFilter,
 * shows includeBlog and stops the refresh spinner. RefreshListener posts it, instead of calling
 * the presenter, when no network is found.
 */
package app.blog.ui;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvarex.solvarex.ui.activity.blog.BlogActivity;

import app.ui.ids.ViewIds;
import app.search.SearchRequest;
import kotlin.jvm.internal.Intrinsics;

public final class ReloadBlogRunnable implements Runnable {
   public final RefreshListener refreshListener;
   /**
    * The first-page request that RefreshListener built, with offset 0.
    */
   public final SearchRequest blogFilter;

   @Override
   public final void run() {
      BlogActivity.applyFilter(this.refreshListener.activity, this.blogFilter);
      View includeBlog = this.refreshListener.activity.findCachedView(ViewIds.includeBlog);
      Intrinsics.checkExpressionValueIsNotNull(includeBlog, "includeBlog");
      // This undoes the GONE set on the online path.
      includeBlog.setVisibility(View.VISIBLE);
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout)this.refreshListener.activity.findCachedView(ViewIds.swipeRefreshLayoutBlog);
      Intrinsics.checkExpressionValueIsNotNull(refreshLayout, "swipeRefreshLayoutBlog");
      // Without this, the spinner started by the swipe would keep turning, because no load call
      // follows on this path.
      refreshLayout.setRefreshing(false);
   }

   public ReloadBlogRunnable(RefreshListener refreshListener, SearchRequest blogFilter) {
      super();
      this.refreshListener = refreshListener;
      this.blogFilter = blogFilter;
   }
}
