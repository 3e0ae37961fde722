/*
 * Countdown that delays the agent search; only the end of the countdown matters. onFinish resets
 * paging, builds a first-page request and, when online, asks the presenter for agents. Restarting
 * the timer with cancel() then start(), as SearchQueryListener does, pushes that request back, so
 * rapid changes lead to one call.
 */
package app.agent.presenter;

import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;

import com.solvarex.solvarex.ui.activity.topup.AgentActivity;

import app.ui.ids.ViewIds;
import app.helper.NetworkChecker;
import app.search.SearchFilter;
import app.search.SearchRequest;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;

public final class SearchDebounceTimer extends CountDownTimer {
    public final AgentActivity activity;

    public SearchDebounceTimer(AgentActivity agentActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = agentActivity;
    }

    @Override
    public void onTick(long p0) {
    }

    @Override
    public void onFinish() {
        AgentActivity.setLoaded(this.activity, false);
        AgentActivity.setHasMore(this.activity, false);
        AgentActivity.setOffset(this.activity, 0);
        SearchRequest getRequestBody = new SearchRequest();
        SearchFilter filter = AppUtils.createFilter("ASC");
        filter.setLimit(AgentActivity.getInitialLimit(this.activity));
        filter.setOffset(AgentActivity.getOffset(this.activity));
        // An empty keyword leaves the search field unset, so the request carries no search term.
        if (AgentActivity.getKeyword(this.activity).length() > 0) {
            filter.setSearch(AgentActivity.getKeyword(this.activity));
        }
        getRequestBody.setFilter(filter);
        if (NetworkChecker.create().isConnected(this.activity)) {
            View includeAgent = this.activity.findCachedViewById(ViewIds.includeAgent);
            Intrinsics.checkExpressionValueIsNotNull(includeAgent, "includeAgent");
            includeAgent.setVisibility(View.GONE);
            ((AgentPresenter) this.activity.getPresenter()).loadAgents(this.activity, getRequestBody);
            return;
        }
        // When offline, no request is made; the paging flags stay reset, and the toast runnable is
        // queued to run after this callback.
        new Handler().postDelayed(new SearchDebounceNoInternetToast(this), 0L);
    }
}
