/*
 * Signs in the seeded customer, taps "See more" on MainActivity and builds BlogActivity from the
 * intent that tap started. It then waits until both post lists are filled, checks the newest post
 * is listed first, and checks that tapping a post starts DetailBlogActivity with that post's slug.
 */
package com.solvarex.solvarex.ui.activity.blog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvarex.solvarex.ServerTest;
import com.solvarex.solvarex.ui.activity.blog.detail.DetailBlogActivity;
import com.solvarex.solvarex.ui.activity.main.MainActivity;

import java.util.ArrayList;

import app.ui.ids.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The blog, opened by "See more" under the Home tab's posts: newest first, a post opens its article. */
@RunWith(RobolectricTestRunner.class)
public class BlogTest extends ServerTest {

    @Test
    public void postsAreListedNewestFirstAndOneOpensItsArticle() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, signIn("6281200000004", "444444")).setup().get();
        // Clears starts queued during sign-in and setup, so the next started intent is the blog's.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        main.findViewById(ViewIds.buttonSeeMore).performClick();
        BlogActivity blog = Robolectric.buildActivity(BlogActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        RecyclerView posts = blog.findViewById(ViewIds.recyclerViewNewPost);
        // Both lists fill from server replies, so the test waits for two rows of new posts and for
        // the title in the favourite list.
        waitUntil(() -> posts.getChildCount() == 2 && text(blog.findViewById(ViewIds.recyclerViewFavPost), "Five ways to earn more SuperPoints") != null);
        assertEquals("How to give a voucher", ((TextView) posts.getChildAt(0).findViewById(ViewIds.textViewTitlePost)).getText().toString());
        assertEquals("Five ways to earn more SuperPoints", ((TextView) posts.getChildAt(1).findViewById(ViewIds.textViewTitlePost)).getText().toString());

        // Tapping the second, older post must start the article screen with its slug in the "slug"
        // extra.
        posts.getChildAt(1).performClick();
        Intent article = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DetailBlogActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("earn-more-superpoints", article.getStringExtra("slug"));
    }
}
