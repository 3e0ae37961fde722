/*
 * Offline fallback posted by ApplyFilterFunction. It sets the current page to 1, shows
 * includeTopUp again, saves the unsent history query on the activity and shows the no-connection
 * warning toast.
 */
package app.agent.presenter;

import android.view.View;
import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.topup.TopUpActivity;

import app.ui.ids.ViewIds;
import app.voucher.transaction.ReportQuery;
import app.util.AppUtils;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class RetryHistoryRunnable implements Runnable {
    public final ApplyFilterFunction parent;
    /**
     * Query built by ApplyFilterFunction with its offset at 0; it is stored as the activity's
     * history request instead of being sent.
     */
    public final ReportQuery request;
    
    public RetryHistoryRunnable(final ApplyFilterFunction parent, final ReportQuery request) {
        this.parent = parent;
        this.request = request;
    }
    
    @Override
    public final void run() {
        // Page 1 here, where the customer-search fallbacks use page 0.
        TopUpActivity.setCurrentPage(parent.activity, 1);
        AppUtils.setVisibility(parent.activity, ViewIds.includeTopUp, "includeTopUp", View.VISIBLE);
        TopUpActivity.setHistoryRequest(parent.activity, this.request);
        final TopUpActivity activity = parent.activity;
        FancyToast.makeText(activity, AppUtils.getString(activity, R.string.text_no_internet_connection), FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
    }
}
