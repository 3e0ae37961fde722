/*
 * Click listener that finishes the blog detail activity given to its constructor, so a click on
 * whichever view it is attached to closes that screen.
 */
package app.ui.blog.detail;

import android.view.View;

import com.solvarex.solvarex.ui.activity.blog.detail.DetailBlogActivity;

/**
 * Closes the blog detail screen when clicked.
 */
public final class BlogDetailCloseListener implements View.OnClickListener {

    public final DetailBlogActivity activity;

    public BlogDetailCloseListener(DetailBlogActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
