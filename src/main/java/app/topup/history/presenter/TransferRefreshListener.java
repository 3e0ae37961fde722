/*
 * Swipe-to-refresh handler that reloads the customer tier of one customer profile. Each refresh
 * builds a SearchRequest carrying the profile's id. When online, the screen switches to loading
 * and the presenter receives that request; when offline, TransferAgentRefreshRunnable is posted
 * with this listener and the same request.
 */
package app.topup.history.presenter;

import android.os.Handler;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.data.customer.CustomerProfile;
import app.helper.NetworkChecker;
import app.search.SearchRequest;
import app.ui.ids.ViewIds;
import app.util.AppUtils;
import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.transfer.TransferAgentActivity;

public final class TransferRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final TransferAgentActivity activity;
    /**
     * Supplies the id for every refresh; a null profile throws at getId before the network check
     * is reached.
     */
    public final CustomerProfile transferItem;

    public TransferRefreshListener(TransferAgentActivity activity, CustomerProfile transferItem) {
        this.activity = activity;
        this.transferItem = transferItem;
    }

    @Override
    public final void onRefresh() {
        SearchRequest request = new SearchRequest();
        request.setId(transferItem.getId());
        // This makes the same loadCustomerTier call as TransferClickListener's mode 0 branch, but
        // passes this newly built request instead of getCustomerRequest.
        if (NetworkChecker.create().isConnected(activity)) {
            Window window = activity.getWindow();

            window.setStatusBarColor(ContextCompat.getColor(activity, R.color.colorBlackProgress));
            // The progress bar shows and the
            // transfer content hides.
            AppUtils.setVisibility(activity, ViewIds.progressBarOpenHistoryTransfer, "progressBarOpenHistoryTransfer", View.VISIBLE);
            AppUtils.setVisibility(activity, ViewIds.includeTransfer, "includeTransfer", View.GONE);
            ((TopUpPresenter) activity.getPresenter()).loadCustomerTier(activity, request);
        } else {
            (new Handler()).postDelayed(new TransferAgentRefreshRunnable(this, request), 0);
        }

    }
}
