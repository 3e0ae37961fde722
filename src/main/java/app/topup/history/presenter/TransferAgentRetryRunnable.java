/*
 * Runs the same offline steps as TransferAgentRefreshRunnable but holds the transfer agent
 * activity directly instead of reaching it through a listener. It stores filter mode 0 with the
 * customer request, shows a long no-internet warning toast and makes the transfer content visible.
 */
package app.topup.history.presenter;

import android.view.View;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.transfer.TransferAgentActivity;

import app.search.SearchRequest;
import app.ui.ids.ViewIds;
import app.util.AppUtils;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class TransferAgentRetryRunnable implements Runnable {
    public final TransferAgentActivity activity;
    public final SearchRequest request;

    public TransferAgentRetryRunnable(TransferAgentActivity activity, SearchRequest request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public final void run() {
        TransferAgentActivity.setFilterMode(this.activity, 0);
        // The request is kept on the activity, so it stays available there after this runnable has
        // finished.
        TransferAgentActivity.setCustomerRequest(this.activity, this.request);
        FancyToast.makeText(this.activity, AppUtils.getString(this.activity, R.string.text_no_internet_connection), FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
        AppUtils.setVisibility(this.activity, ViewIds.includeTransfer, "includeTransfer", View.VISIBLE);
    }
}
