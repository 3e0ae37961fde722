/*
 * Loads the next page of blogs when the nested scroll view reaches the very bottom of its content.
 * It shows the load-more bar, sets the activity's list-empty flag so that later bottom events are
 * ignored, advances the offset and builds a DESC request. When online it calls loadBlogs; when
 * offline it posts ShowBlogRunnable.
 */
package app.blog.ui;

import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;

import com.solvarex.solvarex.ui.activity.blog.BlogActivity;

import app.ui.ids.ViewIds;
import app.helper.NetworkChecker;
import app.search.SearchFilter;
import app.search.SearchRequest;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;

public final class BlogScrollListener implements NestedScrollView.OnScrollChangeListener {
   public final BlogActivity activity;

   @Override
   public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
      if (v == null) {
         Intrinsics.throwNpe();
      }

      View view = v.getChildAt(0);
      Intrinsics.checkExpressionValueIsNotNull(view, "v!!.getChildAt(0)");
      // Reached the bottom of the content: load the next page
      if (scrollY == view.getMeasuredHeight() - v.getMeasuredHeight() && !BlogActivity.isListEmpty(this.activity)) {
         ProgressBar progressBar = (ProgressBar)this.activity.findCachedView(ViewIds.progressBarLoadMoreBlog);
         Intrinsics.checkExpressionValueIsNotNull(progressBar, "progressBarLoadMoreBlog");
         progressBar.setVisibility(View.VISIBLE);
         BlogActivity.setListEmpty(this.activity, true);
         int offset = BlogActivity.getOffset(this.activity);
         // The offset grows by the load limit, so offset 10 with a limit of 10 becomes 20, and the
         // request below reads that new value.
         BlogActivity.setOffset(this.activity, BlogActivity.getLoadLimit(this.activity) + offset);
         SearchRequest request = new SearchRequest();
         SearchFilter filter = AppUtils.createFilter("DESC");
         filter.setLimit(BlogActivity.getPageLimit(this.activity));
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
            // When offline, the runnable is posted with zero delay, so it runs on a later turn of
            // this thread's looper.
            Handler handler = new Handler();
            Runnable runnable = new ShowBlogRunnable(this, request);
            long delay = 0L;
            handler.postDelayed(runnable, delay);
         }
      }

   }

   public BlogScrollListener(BlogActivity activity) {
      super();
      this.activity = activity;
   }
}
