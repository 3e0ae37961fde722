/*
 * Retry handler for the top-up screen. When the device is online, it hides the includeTopUp panel,
 * darkens the status bar, shows the progress bar and reloads the page recorded in the activity.
 * When offline, it ends loading and posts the no-internet feedback. The offline runnables and the
 * item handler set the page and request values that this listener later reads.
 */
package app.agent.presenter;

import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.Window;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.topup.TopUpActivity;

import app.util.AppUtils;
import app.ui.ids.ViewIds;
import app.helper.NetworkChecker;
import androidx.core.content.ContextCompat;

public final class TopUpClickListener implements View.OnClickListener {

    public final TopUpActivity activity;

    public TopUpClickListener(TopUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A fresh NetworkChecker is created for each tap, so connectivity is checked again every
        // time.
        if (NetworkChecker.create().isConnected(activity)) {
            AppUtils.setVisibility(activity, ViewIds.includeTopUp, "includeTopUp", View.GONE);

            // Window.setStatusBarColor exists only from API 21, so older devices keep their status
            // bar colour.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                window.setStatusBarColor(ContextCompat.getColor(activity, R.color.colorBlackProgress));
            }

            AppUtils.setVisibility(activity, ViewIds.progressBarOpenHistoryTopUp, "progressBarOpenHistoryTopUp", View.VISIBLE);

            // Page 0 reloads customer tiers, 1 reloads the filtered history and 2 reloads the
            // detail of the last tapped item. Any other value leaves the progress bar visible and
            // sends no request.
            switch (TopUpActivity.getCurrentPage(activity)) {
                case 0:
                    ((AgentPresenter) activity.getPresenter()).loadCustomerTiers(activity, TopUpActivity.getCustomer(activity));
                    break;

                case 1:
                    ((AgentPresenter) activity.getPresenter()).loadHistory(activity, TopUpActivity.getHistoryRequest(activity));
                    break;

                case 2:
                    ((AgentPresenter) activity.getPresenter()).loadDetailHistory(activity, TopUpActivity.getPageRequest(activity));
                    break;

                default: // Do nothing
            }
        } else {
            activity.setLoading(false);

            // A delay of 0 still defers the toast to a later pass of this thread's message loop,
            // after onClick returns.
            new Handler().postDelayed(new NoInternetToastRunnable(this), 0);
        }
    }
}
