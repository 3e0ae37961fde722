/*
 * Triggers paging on the agent screen's NestedScrollView. When the scroll reaches the very bottom
 * and no page request is already marked, it shows the load-more spinner, advances the activity's
 * offset and asks the presenter for the next page. When offline, it undoes the offset step and
 * posts a toast runnable instead.
 */
package app.agent.presenter;

import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;

import com.solvarex.solvarex.ui.activity.topup.AgentActivity;

import app.ui.ids.ViewIds;
import app.helper.NetworkChecker;
import app.search.SearchFilter;
import app.search.SearchRequest;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;

public final class LoadMoreScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final AgentActivity received;

    public LoadMoreScrollListener(AgentActivity agentActivity) {
        this.received = agentActivity;
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (nestedScrollView == null) {
            Intrinsics.throwNpe();
        }
        // The single child's height minus the scroll view's own height is the largest possible
        // scrollY, so equality means the bottom.
        View view = nestedScrollView.getChildAt(0);
        Intrinsics.checkExpressionValueIsNotNull(view, "v!!.getChildAt(0)");
        // Load the next page once the bottom is reached and no load is running
        if (scrollY == view.getMeasuredHeight() - nestedScrollView.getMeasuredHeight() && !AgentActivity.hasMore(this.received)) {
            ProgressBar progressBarLoadMore = (ProgressBar) this.received.findCachedViewById(ViewIds.progressBarLoadMore);
            Intrinsics.checkExpressionValueIsNotNull(progressBarLoadMore, "progressBarLoadMore");
            progressBarLoadMore.setVisibility(View.VISIBLE);
            // Setting hasMore to true stops a second bottom scroll from firing while this request
            // is pending.
            AgentActivity.setHasMore(this.received, true);
            // With an offset of 0 and a load-more limit of 10, the offset becomes 10; the page
            // size below still comes from the initial limit.
            AgentActivity.setOffset(this.received, AgentActivity.getOffset(this.received) + AgentActivity.getLoadMoreLimit(this.received));
            SearchRequest getRequestBody = new SearchRequest();
            // The filter carries only sort order, limit and offset, with no search keyword.
            SearchFilter filter = AppUtils.createFilter("ASC");
            filter.setLimit(AgentActivity.getInitialLimit(this.received));
            filter.setOffset(AgentActivity.getOffset(this.received));
            getRequestBody.setFilter(filter);
            if (NetworkChecker.create().isConnected(this.received)) {
                View view2 = this.received.findCachedViewById(ViewIds.includeAgent);
                Intrinsics.checkExpressionValueIsNotNull(view2, "includeAgent");
                view2.setVisibility(View.GONE);
                ((AgentPresenter) this.received.getPresenter()).loadAgents(this.received, getRequestBody);
                return;
            }
            // Offline, the offset is rolled back and hasMore cleared so a later scroll can retry
            // the same page.
            AgentActivity.setOffset(this.received, AgentActivity.getOffset(this.received) - AgentActivity.getLoadMoreLimit(this.received));
            AgentActivity.setHasMore(this.received, false);
            // A zero delay still queues the toast on this thread's looper, so it runs after the
            // scroll callback returns.
            new Handler().postDelayed(new LoadMoreNoInternetToast(this), 0L);
        }
    }
}
