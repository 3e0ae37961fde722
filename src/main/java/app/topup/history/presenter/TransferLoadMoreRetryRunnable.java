/*
 * Offline handler for TransferScrollLoadMoreListener. It sets filter mode 1, stores the next-page
 * query on the activity, shows a long no-internet warning toast, and makes the transfer content
 * visible again. The stored query already carries the advanced offset, because the listener moves
 * the offset before it checks the connection.
 */
package app.topup.history.presenter;

import android.view.View;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.transfer.TransferAgentActivity;

import app.ui.ids.ViewIds;
import app.voucher.transaction.ReportQuery;
import app.util.AppUtils;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class TransferLoadMoreRetryRunnable implements Runnable {
    public final TransferScrollLoadMoreListener owner;
    public final ReportQuery request;

    public TransferLoadMoreRetryRunnable(TransferScrollLoadMoreListener owner, ReportQuery request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void run() {
        // Mode 1 pairs with a stored history query, matching TransferHistoryRetryRunnable.
        TransferAgentActivity.setFilterMode(this.owner.activity, 1);
        TransferAgentActivity.setHistoryRequest(this.owner.activity, this.request);
        FancyToast.makeText(this.owner.activity, AppUtils.getString(this.owner.activity, R.string.text_no_internet_connection), FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
        AppUtils.setVisibility(this.owner.activity, ViewIds.includeTransfer, "includeTransfer", View.VISIBLE);
    }
}
