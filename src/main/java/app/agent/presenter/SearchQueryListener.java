/*
 * Feeds the agent search box into SearchDebounceTimer. Each text change stores the keyword, capped
 * at 30 characters, on the activity. When the swipe layout is not refreshing, the change either
 * warns about and rewrites an over-long query or restarts the timer. Submitting can also restart
 * the timer. Both callbacks return false, leaving the SearchView to apply its default handling.
 */
package app.agent.presenter;

import android.widget.SearchView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.topup.AgentActivity;

import app.ui.ids.ViewIds;
import kotlin.jvm.internal.Intrinsics;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final AgentActivity activity;
    public final SearchDebounceTimer debounceTimer;

    public SearchQueryListener(AgentActivity agentActivity, SearchDebounceTimer searchDebounceTimer) {
        this.activity = agentActivity;
        this.debounceTimer = searchDebounceTimer;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        Intrinsics.checkParameterIsNotNull(query, "query");
        // The timer restarts only while the activity's refreshing flag is true; the flag is
        // cleared first, so a second submit before it is set again does nothing.
        if (AgentActivity.isRefreshing(this.activity)) {
            AgentActivity.setRefreshing(this.activity, false);
            this.debounceTimer.cancel();
            this.debounceTimer.start();
        }
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        String it;
        Intrinsics.checkParameterIsNotNull(newText, "newText");
        // The keyword is limited to 30 characters
        if (newText.length() > 30) {
            // Example: a 35-character entry is stored as its first 30 characters.
            it = newText.substring(0, 30);
            Intrinsics.checkExpressionValueIsNotNull(it, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        } else {
            it = newText;
        }
        AgentActivity.setKeyword(this.activity, it);
        SwipeRefreshLayout swipeRefreshLayoutagent = (SwipeRefreshLayout) this.activity.findCachedViewById(ViewIds.swipeRefreshLayoutagent);
        Intrinsics.checkExpressionValueIsNotNull(swipeRefreshLayoutagent, "swipeRefreshLayoutagent");
        // While a pull-to-refresh is running, only the keyword is stored and no search is
        // scheduled.
        if (!swipeRefreshLayoutagent.isRefreshing()) {
            if (newText.length() > 30) {
                FancyToast.makeText(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.text_warning_maximum_length), FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
                SearchView searchView = (SearchView) this.activity.findCachedViewById(ViewIds.searchViewAgent);
                String truncated = newText.substring(0, 30);
                Intrinsics.checkExpressionValueIsNotNull(truncated, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                // Replaces the shown text with the 30-character prefix without submitting it.
                searchView.setQuery(truncated, false);
            } else {
                try {
                    if (AgentActivity.isRefreshing(this.activity)) {
                        AgentActivity.setRefreshing(this.activity, false);
                        // cancel() before start() drops any pending countdown, so only the last
                        // change within the window reaches onFinish.
                        this.debounceTimer.cancel();
                        this.debounceTimer.start();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }
}
