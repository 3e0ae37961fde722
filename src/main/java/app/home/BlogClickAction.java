/*
 * Kotlin one-argument lambda run when a blog article is clicked. It flips the fragment's
 * blog-loading flag and opens DetailBlogActivity, passing the article's slug under the "slug" key.
 */
package app.home;

import android.content.Intent;

import app.model.article.Article;
import com.solvarex.solvarex.ui.activity.blog.detail.DetailBlogActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BlogClickAction extends Lambda implements Function1 {
    public final HomeFragment fragment;

    @Override
    public Object invoke(Object obj) {
        // The argument must be an Article; any other type throws ClassCastException. The lambda
        // always returns Unit.
        onBlogSelected((Article) obj);
        return Unit.INSTANCE;
    }

    public final void onBlogSelected(Article article) {
        if (article != null) {
            // XOR with true toggles the flag rather than setting it: false becomes true, which
            // InterceptTouchListener uses to block list touches, but a second call flips it back
            // to false.
            HomeFragment.setLoadingBlog(this.fragment, HomeFragment.isLoadingBlog(this.fragment) ^ true);
            this.fragment.startActivity(new Intent(this.fragment.getContext(), DetailBlogActivity.class).putExtra("slug", article.getSlug()));
            return;
        }
        // A null article throws here and no activity is started.
        Intrinsics.checkParameterIsNotNull(null, "it");
        throw null;
    }

    public BlogClickAction(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
