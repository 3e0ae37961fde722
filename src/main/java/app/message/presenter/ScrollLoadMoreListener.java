/*
 * Loads the next page of messages when the nested scroll view reaches its bottom. hasMore works as
 * a guard for a load in progress: it is set before the request and blocks further triggers until
 * it is cleared, for example by RefreshListener. Online, the request goes to the presenter.
 * Offline, a ReloadMessagesRunnable saves the request for RetryClickListener and shows the offline
 * state.
 */
package app.message.presenter;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import app.helper.NetworkChecker;
import app.search.SearchFilter;
import app.search.SearchRequest;
import app.ui.ids.ViewIds;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollLoadMoreListener implements NestedScrollView.OnScrollChangeListener {
    public final MessageHistoryFragment fragment;

    @Override
    public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (v == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        View view = v.getChildAt(0);
        Intrinsics.checkExpressionValueIsNotNull(view, "v!!.getChildAt(0)");
        // The bottom is where scrollY equals content height minus viewport height. A 2000 px child
        // in an 800 px view triggers only at exactly 1200, and only while hasMore is false.
        if(scrollY == view.getMeasuredHeight() - v.getMeasuredHeight() && !MessageHistoryFragment.isHasMore(fragment)) {
            ProgressBar progressBarLoadMoreMessage = (ProgressBar) fragment.getCachedView(ViewIds.progressBarLoadMoreMessage);
            Intrinsics.checkExpressionValueIsNotNull(progressBarLoadMoreMessage, "progressBarLoadMoreMessage");
            progressBarLoadMoreMessage.setVisibility(View.VISIBLE);

            // Set before the request so further scroll events at the bottom do not start duplicate
            // loads.
            MessageHistoryFragment.setHasMore(fragment, true);
            // The offset grows by the large page size while the limit below is the normal page
            // size; with a large page size of 20, offset 0 becomes 20.
            MessageHistoryFragment.setOffset(fragment, MessageHistoryFragment.getOffset(fragment) + MessageHistoryFragment.getLargePageSize(fragment));

            SearchRequest searchRequest = new SearchRequest();

            SearchFilter searchFilter = AppUtils.createFilter("DESC");
            searchFilter.setLimit(MessageHistoryFragment.getPageSize(fragment));
            searchFilter.setOffset(MessageHistoryFragment.getOffset(fragment));

            searchRequest.setFilter(searchFilter);

            final NetworkChecker networkChecker = NetworkChecker.create();
            final Context context = fragment.getContext();
            if(context == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            // Offline, the posted runnable runs after this scroll callback returns; the offset has
            // already moved forward, and the saved request keeps it.
            if (networkChecker.isConnected(context)) {
                View includeMessage = fragment.getCachedView(ViewIds.includeMessage);
                Intrinsics.checkExpressionValueIsNotNull(includeMessage, "includeMessage");
                includeMessage.setVisibility(View.GONE);

                // getPresenter must return a MessagePresenterImpl here, because the cast below has no
                // check.
                MessagePresenter presenter = fragment.getPresenter();
                FragmentActivity activity = fragment.getActivity();
                if (activity == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
                ((MessagePresenterImpl)presenter).loadAllMessages(activity, searchRequest);
            } else {
                (new Handler()).postDelayed((Runnable)(new ReloadMessagesRunnable(this, searchRequest)), 0L);
            }
        }
    }

    public ScrollLoadMoreListener(MessageHistoryFragment fragment) {
        this.fragment = fragment;
    }
}
