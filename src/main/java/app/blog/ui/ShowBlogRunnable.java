/*
 * Offline branch of a load-more scroll: it passes the next-page request to
 * BlogActivity.applyFilter, makes includeBlog visible and ends any refresh spinner.
 * BlogScrollListener posts it when the network check fails.
 */
package app.blog.ui;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvarex.solvarex.ui.activity.blog.BlogActivity;

import app.ui.ids.ViewIds;
import app.search.SearchRequest;
import kotlin.jvm.internal.Intrinsics;

public final class ShowBlogRunnable implements Runnable {
   public final BlogScrollListener scrollListener;
   /**
    * A request whose offset BlogScrollListener has already advanced, for example to 20 after two
    * pages of 10.
    */
   public final SearchRequest blogFilter;

   @Override
   public final void run() {
      BlogActivity.applyFilter(this.scrollListener.activity, this.blogFilter);
      View includeBlog = this.scrollListener.activity.findCachedView(ViewIds.includeBlog);
      Intrinsics.checkExpressionValueIsNotNull(includeBlog, "includeBlog");
      // This undoes the GONE set on the online path.
      includeBlog.setVisibility(View.VISIBLE);
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout)this.scrollListener.activity.findCachedView(ViewIds.swipeRefreshLayoutBlog);
      Intrinsics.checkExpressionValueIsNotNull(refreshLayout, "swipeRefreshLayoutBlog");
      // Clears the swipe spinner in case a refresh was showing it when the scroll triggered this
      // load.
      refreshLayout.setRefreshing(false);
   }

   public ShowBlogRunnable(BlogScrollListener scrollListener, SearchRequest blogFilter) {
      super();
      this.scrollListener = scrollListener;
      this.blogFilter = blogFilter;
   }
}
