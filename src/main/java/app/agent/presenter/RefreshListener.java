/*
 * Handles pull-to-refresh on the agent list by starting over from the first page. It resets the
 * loaded and paging flags, clears the search box, and builds a request for offset 0 with the
 * initial limit. When a connection is available, it hides the offline view and asks the presenter
 * for agents. Otherwise it posts RefreshNoInternetToast, which shows a warning and reveals that
 * view.
 */
package app.agent.presenter;

import android.os.Handler;
import android.view.View;
import android.widget.SearchView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvarex.solvarex.ui.activity.topup.AgentActivity;

import app.ui.ids.ViewIds;
import app.helper.NetworkChecker;
import app.search.SearchFilter;
import app.search.SearchRequest;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final AgentActivity received;

    public RefreshListener(AgentActivity agentActivity) {
        this.received = agentActivity;
    }

    @Override
    public final void onRefresh() {
        AgentActivity.setLoaded(this.received, false);
        AgentActivity.setHasMore(this.received, false);
        // The offset must be 0 before the filter reads it below, so the first page is fetched.
        AgentActivity.setOffset(this.received, 0);
        ((SearchView) this.received.findCachedViewById(ViewIds.searchViewAgent)).clearFocus();
        ((SearchView) this.received.findCachedViewById(ViewIds.searchViewAgent)).setQuery("", false);
        SearchRequest getRequestBody = new SearchRequest();
        SearchFilter filter = AppUtils.createFilter("ASC");
        filter.setLimit(AgentActivity.getInitialLimit(this.received));
        filter.setOffset(AgentActivity.getOffset(this.received));
        getRequestBody.setFilter(filter);
        if (NetworkChecker.create().isConnected(this.received)) {
            View view = this.received.findCachedViewById(ViewIds.includeAgent);
            Intrinsics.checkExpressionValueIsNotNull(view, "includeAgent");
            // includeAgent stays hidden unless the offline runnable shows it.
            view.setVisibility(View.GONE);
            ((AgentPresenter) this.received.getPresenter()).loadAgents(this.received, getRequestBody);
            return;
        }
        new Handler().postDelayed(new RefreshNoInternetToast(this), 0L);
    }
}
