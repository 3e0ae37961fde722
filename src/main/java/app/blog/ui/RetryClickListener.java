/*
 * Retries loading after a failure. It shows loading; when online it hides includeBlog and issues
 * two requests, blogFilter through loadBlogsPaged and refreshFilter through loadBlogs. When
 * offline it hides loading again and posts NoInternetRunnable.
 */
package app.blog.ui;

import android.os.Handler;
import android.view.View;

import com.solvarex.solvarex.ui.activity.blog.BlogActivity;

import app.ui.ids.ViewIds;
import app.helper.NetworkChecker;
import app.search.SearchRequest;
import kotlin.jvm.internal.Intrinsics;

public final class RetryClickListener implements View.OnClickListener {
   public final BlogActivity activity;
   /**
    * The request sent through loadBlogsPaged; refreshFilter goes through loadBlogs.
    */
   public final SearchRequest blogFilter;
   public final SearchRequest refreshFilter;

   @Override
   public final void onClick(View it) {
      this.activity.setLoadingVisible(true);
      if (NetworkChecker.create().isConnected(this.activity)) {
         View includeBlog = this.activity.findCachedView(ViewIds.includeBlog);
         Intrinsics.checkExpressionValueIsNotNull(includeBlog, "includeBlog");
         includeBlog.setVisibility(View.GONE);
         BlogPresenterContract presenter = this.activity.getPresenter();
         BlogActivity blogActivity = this.activity;
         // Both requests run independently on I/O threads, so their results may reach
         // showRefreshedBlogs and showBlogs in either order.
         SearchRequest request = this.blogFilter;
         ((BlogPresenter)presenter).loadBlogsPaged(blogActivity, request);
         presenter = this.activity.getPresenter();
         blogActivity = this.activity;
         request = this.refreshFilter;
         ((BlogPresenter)presenter).loadBlogs(blogActivity, request);
      } else {
         // Loading was shown at the start of onClick, so it is hidden here before the
         // no-connection message appears.
         this.activity.setLoadingVisible(false);
         Handler handler = new Handler();
         Runnable runnable = new NoInternetRunnable(this);
         long delay = 0L;
         handler.postDelayed(runnable, delay);
      }

   }

   public RetryClickListener(BlogActivity activity, SearchRequest blogFilter, SearchRequest refreshFilter) {
      super();
      this.activity = activity;
      this.blogFilter = blogFilter;
      this.refreshFilter = refreshFilter;
   }
}
