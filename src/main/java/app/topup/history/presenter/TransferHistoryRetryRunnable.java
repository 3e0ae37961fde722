/*
 * Offline handler for TransferHistoryFilterFunction. It sets filter mode 1, makes the transfer
 * content visible again, stores the built history query on the activity and shows a long
 * no-internet warning toast.
 */
package app.topup.history.presenter;

import android.view.View;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.transfer.TransferAgentActivity;

import app.ui.ids.ViewIds;
import app.voucher.transaction.ReportQuery;
import app.util.AppUtils;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class TransferHistoryRetryRunnable implements Runnable {
    public final TransferHistoryFilterFunction owner;
    public final ReportQuery request;

    public TransferHistoryRetryRunnable(TransferHistoryFilterFunction owner, ReportQuery request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void run() {
        // Mode 1 goes with the history query stored below, as in TransferLoadMoreRetryRunnable;
        // the customer-request runnables use mode 0.
        TransferAgentActivity.setFilterMode(this.owner.activity, 1);
        AppUtils.setVisibility(this.owner.activity, ViewIds.includeTransfer, "includeTransfer", View.VISIBLE);
        // The content is made visible before the toast appears; TransferLoadMoreRetryRunnable does
        // these two steps in the opposite order.
        TransferAgentActivity.setHistoryRequest(this.owner.activity, this.request);
        FancyToast.makeText(this.owner.activity, AppUtils.getString(this.owner.activity, R.string.text_no_internet_connection), FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
    }
}
