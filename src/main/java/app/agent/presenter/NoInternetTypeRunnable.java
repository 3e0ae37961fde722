/*
 * Offline fallback that runs after a ReportQuery has been selected: it records the history state
 * in the activity, then shows the includeTopUp panel and a warning toast.
 */
package app.agent.presenter;

import android.view.View;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.topup.TopUpActivity;

import app.util.AppUtils;
import app.ui.ids.ViewIds;
import app.voucher.transaction.ReportQuery;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class NoInternetTypeRunnable implements Runnable {
    public final TopUpActivity activity;
    public final ReportQuery selectedOption;

    public NoInternetTypeRunnable(TopUpActivity activity, ReportQuery selectedOption) {
        this.activity = activity;
        this.selectedOption = selectedOption;
    }

    @Override
    public final void run() {
        // TopUpClickListener maps page 1 to loadHistory with getHistoryRequest, so the page and
        // the query are set together here and a later retry uses this query.
        TopUpActivity.setCurrentPage(activity, 1);
        TopUpActivity.setHistoryRequest(activity, selectedOption);

        AppUtils.setVisibility(activity, ViewIds.includeTopUp, "includeTopUp", View.VISIBLE);

        FancyToast.makeText(activity, AppUtils.getString(
                activity, R.string.text_no_internet_connection), 1, FancyToast.WARNING, false)
                .show();
    }
}
