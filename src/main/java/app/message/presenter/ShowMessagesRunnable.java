/*
 * Stores the given request as the fragment's filter, enables navigation again, ends loading, hides
 * the empty group and shows the message include.
 */
package app.message.presenter;

import android.view.View;

import androidx.constraintlayout.widget.Group;

import app.search.SearchRequest;
import app.ui.ids.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class ShowMessagesRunnable implements Runnable {

    public final MessageHistoryFragment fragment;
    public final SearchRequest data;

    @Override
    public final void run() {
        // Stored so that RetryClickListener can resend this request.
        MessageHistoryFragment.setFilter(fragment, data);
        fragment.enableNavigation();

        View groupMessageEmpty = (Group) fragment.getCachedView(ViewIds.groupMessageEmpty);
        Intrinsics.checkExpressionValueIsNotNull(groupMessageEmpty, "groupMessageEmpty");
        groupMessageEmpty.setVisibility(View.GONE);

        fragment.setLoading(false);

        View includeMessage = fragment.getCachedView(ViewIds.includeMessage);
        Intrinsics.checkExpressionValueIsNotNull(includeMessage, "includeMessage");
        includeMessage.setVisibility(View.VISIBLE);
    }

    public ShowMessagesRunnable(MessageHistoryFragment fragment, SearchRequest data) {
        this.fragment = fragment;
        this.data = data;
    }
}
