/*
 * Offline handler for the transfer agent screen, reached through a TransferRefreshListener. It
 * records filter mode 0 and the customer search request on the activity, shows a long no-internet
 * warning toast, and makes the transfer content visible again.
 */
package app.topup.history.presenter;

import android.view.View;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.transfer.TransferAgentActivity;

import app.search.SearchRequest;
import app.ui.ids.ViewIds;
import app.util.AppUtils;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class TransferAgentRefreshRunnable implements Runnable {
    public final TransferRefreshListener owner;
    public final SearchRequest request;

    public TransferAgentRefreshRunnable(TransferRefreshListener owner, SearchRequest request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void run() {
        // Mode 0 goes with the stored customer request, while the history runnables pair mode 1
        // with a stored history query.
        TransferAgentActivity.setFilterMode(this.owner.activity, 0);
        TransferAgentActivity.setCustomerRequest(this.owner.activity, this.request);
        FancyToast.makeText(this.owner.activity, AppUtils.getString(this.owner.activity, R.string.text_no_internet_connection), FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
        AppUtils.setVisibility(this.owner.activity, ViewIds.includeTransfer, "includeTransfer", View.VISIBLE);
    }
}
