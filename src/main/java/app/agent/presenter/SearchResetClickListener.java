/*
 * Resets the agent search to the unfiltered first page when clicked. It clears the loaded and
 * paging flags, empties and unfocuses the search box, and builds a request for offset 0 with the
 * initial limit. When online, it tints the status bar, shows progressBarAgent, hides includeAgent
 * and asks the presenter for agents. When offline, it posts SearchResetNoInternetToast instead.
 */
package app.agent.presenter;

import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.SearchView;

import androidx.core.content.ContextCompat;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.topup.AgentActivity;

import app.ui.ids.ViewIds;
import app.helper.NetworkChecker;
import app.search.SearchFilter;
import app.search.SearchRequest;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;

public final class SearchResetClickListener implements View.OnClickListener {
    public final AgentActivity activity;

    public SearchResetClickListener(AgentActivity agentActivity) {
        this.activity = agentActivity;
    }

    @Override
    public final void onClick(View it) {
        AgentActivity.setLoaded(this.activity, false);
        AgentActivity.setHasMore(this.activity, false);
        // The offset is zeroed before the filter copies it, so the request starts at the first
        // page.
        AgentActivity.setOffset(this.activity, 0);
        ((SearchView) this.activity.findCachedViewById(ViewIds.searchViewAgent)).clearFocus();
        ((SearchView) this.activity.findCachedViewById(ViewIds.searchViewAgent)).setQuery("", false);
        SearchRequest getRequestBody = new SearchRequest();
        SearchFilter filter = AppUtils.createFilter("ASC");
        filter.setLimit(AgentActivity.getInitialLimit(this.activity));
        filter.setOffset(AgentActivity.getOffset(this.activity));
        getRequestBody.setFilter(filter);
        if (NetworkChecker.create().isConnected(this.activity)) {
            Window window = this.activity.getWindow();
            Intrinsics.checkExpressionValueIsNotNull(window, "window");
            // Only the connected path tints the status bar and shows progressBarAgent; the offline
            // path leaves both as they were.
            window.setStatusBarColor(ContextCompat.getColor(this.activity, R.color.colorBlackProgress));
            View progressBarAgent = this.activity.findCachedViewById(ViewIds.progressBarAgent);
            Intrinsics.checkExpressionValueIsNotNull(progressBarAgent, "progressBarAgent");
            progressBarAgent.setVisibility(View.VISIBLE);
            View includeAgent = this.activity.findCachedViewById(ViewIds.includeAgent);
            Intrinsics.checkExpressionValueIsNotNull(includeAgent, "includeAgent");
            includeAgent.setVisibility(View.GONE);
            ((AgentPresenter) this.activity.getPresenter()).loadAgents(this.activity, getRequestBody);
            return;
        }
        // A zero delay queues the toast behind the current click handling on this thread's looper.
        new Handler().postDelayed(new SearchResetNoInternetToast(this), 0L);
    }
}
