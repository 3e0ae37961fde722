/*
 * Handles pull-to-refresh by restarting paging from the first page. It clears the adapter-ready
 * and list-empty flags, resets the offset to 0 and builds a DESC request with the page limit. When
 * online it hides includeBlog and calls loadBlogs; when offline it posts ReloadBlogRunnable.
 */
package app.blog.ui;

import android.os.Handler;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvarex.solvarex.ui.activity.blog.BlogActivity;

import app.ui.ids.ViewIds;
import app.helper.NetworkChecker;
import app.search.SearchFilter;
import app.search.SearchRequest;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
   public final BlogActivity activity;

   @Override
   public final void onRefresh() {
      BlogActivity.setAdapterReady(this.activity, false);
      // Clearing the list-empty flag re-enables BlogScrollListener, which ignores bottom events
      // while the flag is set.
      BlogActivity.setListEmpty(this.activity, false);
      BlogActivity.setOffset(this.activity, 0);
      SearchRequest request = new SearchRequest();
      SearchFilter filter = AppUtils.createFilter("DESC");
      filter.setLimit(BlogActivity.getPageLimit(this.activity));
      // The offset was just reset, so with a page limit of 10 and offset 0 this request asks for
      // the first ten blogs.
      filter.setOffset(BlogActivity.getOffset(this.activity));
      request.setFilter(filter);
      if (NetworkChecker.create().isConnected(this.activity)) {
         View includeBlog = this.activity.findCachedView(ViewIds.includeBlog);
         Intrinsics.checkExpressionValueIsNotNull(includeBlog, "includeBlog");
         includeBlog.setVisibility(View.GONE);
         BlogPresenterContract presenter = this.activity.getPresenter();
         BlogPresenter blogPresenter = (BlogPresenter)presenter;
         blogPresenter.loadBlogs(this.activity, request);
      } else {
         Handler handler = new Handler();
         Runnable runnable = new ReloadBlogRunnable(this, request);
         long delay = 0L;
         handler.postDelayed(runnable, delay);
      }
   }

   public RefreshListener(BlogActivity activity) {
      super();
      this.activity = activity;
   }
}
