/*
 * Click handler for one row of BlogAdapter. It keeps the row position it was built with, and on a
 * click passes the adapter's blog list, that position and the adapter's listener to
 * AppUtils.invokeWithItem.
 */
package app.ui.adapter;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.model.article.Article;
import app.util.AppUtils;

public final class BlogClickListener implements View.OnClickListener {
    public final BlogAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        // The listener is read at click time, so one assigned after binding is still used; if none
        // is set, the click throws.
        Function1<? super Article, Unit> listener = (Function1 <? super Article, Unit>)this.adapter.listener;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onClick");
            throw null;
        } else {
            AppUtils.invokeWithItem(this.adapter.listBlog, this.position, "listBlog[position]", (Function1) listener);
        }
    }
    public BlogClickListener(BlogAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
