/*
 * Offline fallback posted by HistoryScrollListener for a next-page request. It sets the current
 * page to 1, saves the query as the activity's history request, shows the no-connection toast and
 * makes includeTopUp visible.
 */
package app.agent.presenter;

import android.view.View;
import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.topup.TopUpActivity;

import app.ui.ids.ViewIds;
import app.voucher.transaction.ReportQuery;
import app.util.AppUtils;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class RetryLoadRunnable implements Runnable {
    /**
     * Next-page query whose offset was already advanced by getMaxLimit before this runnable was
     * posted.
     */
    public final ReportQuery request;
    public final HistoryScrollListener parent;

    public RetryLoadRunnable(HistoryScrollListener parent, final ReportQuery request) {
    	this.parent = parent;
        this.request = request;
    }
    
    @Override
    public final void run() {
		TopUpActivity.setCurrentPage(parent.activity, 1);
		TopUpActivity.setHistoryRequest(parent.activity, this.request);
        FancyToast.makeText(parent.activity, AppUtils.getString(parent.activity, R.string.text_no_internet_connection), FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
        AppUtils.setVisibility(parent.activity, ViewIds.includeTopUp, "includeTopUp", View.VISIBLE);
    }
}
