/*
 * Offline fallback posted by ScrollLoadMoreListener when a load-more request cannot be sent. It
 * saves the request as the fragment's filter, so RetryClickListener resends that page. It then
 * shows the message include, hides the empty group and stops the refresh spinner.
 */
package app.message.presenter;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.search.SearchRequest;
import app.ui.ids.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class ReloadMessagesRunnable implements Runnable {

    public final ScrollLoadMoreListener scrollListener;
    public final SearchRequest data;

    @Override
    public final void run() {
        // Runs first because RetryClickListener reads this filter back when the user retries.
        MessageHistoryFragment.setFilter(scrollListener.fragment, data);

        View includeMessage = scrollListener.fragment.getCachedView(ViewIds.includeMessage);
        Intrinsics.checkExpressionValueIsNotNull(includeMessage, "includeMessage");
        includeMessage.setVisibility(View.VISIBLE);

        View groupMessageEmpty = (Group) scrollListener.fragment.getCachedView(ViewIds.groupMessageEmpty);
        Intrinsics.checkExpressionValueIsNotNull(groupMessageEmpty, "groupMessageEmpty");
        groupMessageEmpty.setVisibility(View.GONE);

        SwipeRefreshLayout swipeRefreshLayoutMessage = (SwipeRefreshLayout) scrollListener.fragment.getCachedView(ViewIds.swipeRefreshLayoutMessage);
        Intrinsics.checkExpressionValueIsNotNull(swipeRefreshLayoutMessage, "swipeRefreshLayoutMessage");
        // Clears the spinner in case the swipe layout is showing it.
        swipeRefreshLayoutMessage.setRefreshing(false);
    }

    public ReloadMessagesRunnable(ScrollLoadMoreListener scrollListener, SearchRequest data) {
        this.scrollListener = scrollListener;
        this.data = data;
    }
}
