/*
 * Offline fallback for a customer search started from a TopUpRefreshListener. It repeats
 * NoInternetItemRunnable's steps, page 0, stored customer, warning toast, visible includeTopUp,
 * but reaches the activity through the parent's activity field.
 */
package app.agent.presenter;

import android.view.View;
import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.topup.TopUpActivity;

import app.search.SearchRequest;
import app.ui.ids.ViewIds;
import app.util.AppUtils;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class RetryItemRunnable implements Runnable {
    /**
     * Request stored as the activity's customer when the runnable runs.
     */
    public final SearchRequest item;
    public final TopUpRefreshListener parent;
    
    public RetryItemRunnable(TopUpRefreshListener parent, final SearchRequest item) {
        this.parent = parent;
        this.item = item;
    }
    
    @Override
    public final void run() {
		TopUpActivity.setCurrentPage(parent.activity, 0);
		TopUpActivity.setCustomer(parent.activity, this.item);
        FancyToast.makeText(parent.activity, AppUtils.getString(parent.activity, R.string.text_no_internet_connection), FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
        AppUtils.setVisibility(parent.activity, ViewIds.includeTopUp, "includeTopUp", View.VISIBLE);
    }
}
