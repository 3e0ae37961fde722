/*
 * Pull-to-refresh handler that reloads customer tiers for the selected CustomerProfile. It builds
 * a SearchRequest with the customer's id first, so the online and offline paths carry the same
 * request. When online, it darkens the status bar, shows progress and hides the panel before
 * calling loadCustomerTiers. When offline, it hands the request to RetryItemRunnable on a later
 * pass of the message loop.
 */
package app.agent.presenter;

import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.Window;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.topup.TopUpActivity;

import app.util.AppUtils;
import app.ui.ids.ViewIds;
import app.helper.NetworkChecker;
import app.data.customer.CustomerProfile;
import app.search.SearchRequest;
import androidx.core.content.ContextCompat;

public final class TopUpRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final TopUpActivity activity;
    public final CustomerProfile selection;

    public TopUpRefreshListener(TopUpActivity activity, CustomerProfile selection) {
        this.activity = activity;
        this.selection = selection;
    }

    @Override
    public final void onRefresh() {
        SearchRequest request = new SearchRequest();
        request.setId(selection.getId());

        if (NetworkChecker.create().isConnected(activity)) {
            // setStatusBarColor needs API 21, so older devices skip the colour change.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                window.setStatusBarColor(ContextCompat.getColor(activity, R.color.colorBlackProgress));
            }

            AppUtils.setVisibility(activity, ViewIds.progressBarOpenHistoryTopUp, "progressBarOpenHistoryTopUp", View.VISIBLE);
            AppUtils.setVisibility(activity, ViewIds.includeTopUp, "includeTopUp", View.GONE);

            ((AgentPresenter) activity.getPresenter()).loadCustomerTiers(activity, request);
        } else {
            // A delay of 0 still defers the runnable until after onRefresh returns.
            new Handler().postDelayed(new RetryItemRunnable(this, request), 0);
        }
    }
}
