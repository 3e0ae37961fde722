/*
 * Offline fallback posted by RefreshListener when a pull-to-refresh cannot reach the network. It
 * stores the first-page request as the fragment's filter for RetryClickListener to resend. It then
 * shows the message include, hides the empty group and ends the spinner that the swipe started.
 */
package app.message.presenter;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.search.SearchRequest;
import app.ui.ids.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class RetryMessagesRunnable implements Runnable {
    public final RefreshListener refreshListener;
    public final SearchRequest data;

    @Override
    public final void run() {
        MessageHistoryFragment.setFilter(refreshListener.fragment, data);

        View includeMessage = refreshListener.fragment.getCachedView(ViewIds.includeMessage);
        Intrinsics.checkExpressionValueIsNotNull(includeMessage, "includeMessage");
        includeMessage.setVisibility(View.VISIBLE);

        View groupMessageEmpty = (Group) refreshListener.fragment.getCachedView(ViewIds.groupMessageEmpty);
        Intrinsics.checkExpressionValueIsNotNull(groupMessageEmpty, "groupMessageEmpty");
        groupMessageEmpty.setVisibility(View.GONE);

        SwipeRefreshLayout swipeRefreshLayoutMessage = (SwipeRefreshLayout) refreshListener.fragment.getCachedView(ViewIds.swipeRefreshLayoutMessage);
        Intrinsics.checkExpressionValueIsNotNull(swipeRefreshLayoutMessage, "swipeRefreshLayoutMessage");
        // No request is sent on this path, so the spinner is stopped here.
        swipeRefreshLayoutMessage.setRefreshing(false);
    }

    public RetryMessagesRunnable(RefreshListener refreshListener, SearchRequest data) {
        this.refreshListener = refreshListener;
        this.data = data;
    }
}
