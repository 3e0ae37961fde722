package app.ui.adapter;

import android.view.View;

import app.util.AppUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for MostFavPostAdapter rows. It hands the blog at the captured position to the
 * owner's listener.
 */
public final class BlogClickListener implements View.OnClickListener {
    public final MostFavPostAdapter owner;
    public final int position;

    @Override
    public final void onClick(View it) {
        Function1 function1 = owner.listener;
        // Clicking before the owner's listener is set ends in an exception rather than being
        // ignored.
        if(function1 != null) {
            AppUtils.invokeWithItem(owner.blogs, position, "listBlog[position]", function1);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("onClick");
        throw null;
    }

    public BlogClickListener(MostFavPostAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }
}
