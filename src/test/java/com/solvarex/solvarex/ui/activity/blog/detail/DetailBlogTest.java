/*
 * Signs in, waits until the Home page shows a post's title, and taps that post's row. It then
 * builds DetailBlogActivity from the started intent and checks that its WebView loaded the article
 * URL for the post's slug, with mobile=1 added.
 */
package com.solvarex.solvarex.ui.activity.blog.detail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.solvarex.solvarex.ServerTest;
import com.solvarex.solvarex.ui.activity.main.MainActivity;

import java.util.ArrayList;

import app.ui.ids.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Reading a post tapped on the Home tab: the article page of the post's slug. */
@RunWith(RobolectricTestRunner.class)
public class DetailBlogTest extends ServerTest {

    @Test
    public void aPostOnHomeOpensItsArticlePage() throws Exception {
        View home = Robolectric.buildActivity(MainActivity.class, signIn("6281200000004", "444444")).setup().get().getWindow().getDecorView();
        ArrayList<View> post = new ArrayList<>();
        waitUntil(() -> {
            // findViewsWithText appends to the list, so the loop searches again until the title
            // has been drawn.
            home.findViewsWithText(post, "Five ways to earn more SuperPoints", View.FIND_VIEWS_WITH_TEXT);
            return !post.isEmpty();
        });
        // Clears earlier starts; the click below goes to the title's grandparent, the row itself,
        // so the next started intent is the article's.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ((View) post.get(0).getParent().getParent()).performClick();

        DetailBlogActivity article = Robolectric.buildActivity(DetailBlogActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        WebView page = article.findViewById(ViewIds.webViewBlog);
        // The URL is the blog address with the slug as its last segment and mobile=1 as its query.
        assertEquals("https://shop.example/blog/earn-more-superpoints?mobile=1", shadowOf(page).getLastLoadedUrl());
    }
}
