/*
 * Pull-to-refresh handler for the message history. It resets paging to the first page and builds a
 * DESC-sorted request for one page. When the device is online it loads that request through the
 * presenter. Offline, it posts a RetryMessagesRunnable that saves the request and shows the
 * offline state.
 */
package app.message.presenter;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.helper.NetworkChecker;
import app.search.SearchFilter;
import app.search.SearchRequest;
import app.ui.ids.ViewIds;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MessageHistoryFragment fragment;

    @Override
    public final void onRefresh() {
        // Clearing hasMore lets ScrollLoadMoreListener fire again after the refresh, and offset 0
        // restarts paging from the top.
        MessageHistoryFragment.setLoaded(fragment, false);
        MessageHistoryFragment.setHasMore(fragment, false);
        MessageHistoryFragment.setOffset(fragment, 0);

        SearchRequest searchRequest = new SearchRequest();

        SearchFilter searchFilter = AppUtils.createFilter("DESC");
        searchFilter.setLimit(MessageHistoryFragment.getPageSize(fragment));
        // Reads back the offset set just above, so this request starts at 0.
        searchFilter.setOffset(MessageHistoryFragment.getOffset(fragment));

        searchRequest.setFilter(searchFilter);

        final NetworkChecker networkChecker = NetworkChecker.create();
        final Context context = fragment.getContext();
        if(context == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
        // Online, the include is hidden and messages load. Offline, the retry runnable is posted
        // with zero delay, so it runs on this thread's looper after this callback returns.
        if (networkChecker.isConnected(context)) {
            View includeMessage = fragment.getCachedView(ViewIds.includeMessage);
            Intrinsics.checkExpressionValueIsNotNull(includeMessage, "includeMessage");
            includeMessage.setVisibility(View.GONE);

            // getPresenter must return a MessagePresenterImpl, because the cast has no check.
            MessagePresenter presenter = fragment.getPresenter();
            FragmentActivity activity = fragment.getActivity();
            if (activity == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
            ((MessagePresenterImpl)presenter).loadAllMessages(activity, searchRequest);
        } else {
            (new Handler()).postDelayed((Runnable)(new RetryMessagesRunnable(this, searchRequest)), 0L);
        }
    }

    public RefreshListener(MessageHistoryFragment fragment) {
        this.fragment = fragment;
    }
}
