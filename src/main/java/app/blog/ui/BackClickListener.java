/*
 * Closes the blog screen when its back control is clicked, by calling finish on the activity it
 * was built with.
 */
package app.blog.ui;

import android.view.View;

import com.solvarex.solvarex.ui.activity.blog.BlogActivity;

public final class BackClickListener implements View.OnClickListener {
   public final BlogActivity activity;

   @Override
   public final void onClick(View it) {
      this.activity.finish();
   }

   public BackClickListener(BlogActivity activity) {
      super();
      this.activity = activity;
   }
}
