/*
 * Shows the includeBlog view and a long warning toast with the no-connection text.
 * RetryClickListener posts this runnable after a retry finds no network.
 */
package app.blog.ui;

import android.view.View;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.blog.BlogActivity;

import app.ui.ids.ViewIds;
import kotlin.jvm.internal.Intrinsics;
import com.shashank.sony.fancytoastlib.FancyToast;
import app.util.AppUtils;

public final class NoInternetRunnable implements Runnable {
   public final RetryClickListener retryListener;

   @Override
   public final void run() {
      // The activity is reached through the listener that posted this runnable, so both act on the
      // same screen.
      View includeBlog = this.retryListener.activity.findCachedView(ViewIds.includeBlog);
      Intrinsics.checkExpressionValueIsNotNull(includeBlog, "includeBlog");
      includeBlog.setVisibility(View.VISIBLE);
      BlogActivity activity = this.retryListener.activity;
      FancyToast.makeText(activity, AppUtils.getString(activity, R.string.text_no_internet_connection), FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
   }

   public NoInternetRunnable(RetryClickListener retryListener) {
      super();
      this.retryListener = retryListener;
   }
}
