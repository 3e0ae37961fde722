/*
 * Offline fallback for a customer search: it sets the activity's current page to 0, stores the
 * SearchRequest as its customer, shows a long warning toast with the no-connection text and makes
 * includeTopUp visible again.
 */
package app.agent.presenter;

import android.view.View;
import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.topup.TopUpActivity;

import app.search.SearchRequest;
import app.ui.ids.ViewIds;
import app.util.AppUtils;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class NoInternetItemRunnable implements Runnable {
    public final TopUpActivity activity;
    /**
     * Request handed to TopUpActivity.setCustomer when the runnable runs.
     */
    public final SearchRequest item;
    
    public NoInternetItemRunnable(TopUpActivity activity, final SearchRequest item) {
        this.activity = activity;
        this.item = item;
    }
    
    @Override
    public final void run() {
		TopUpActivity.setCurrentPage(activity, 0);
		TopUpActivity.setCustomer(activity, this.item);
        FancyToast.makeText(activity, AppUtils.getString(activity, R.string.text_no_internet_connection), FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
        AppUtils.setVisibility(activity, ViewIds.includeTopUp, "includeTopUp", View.VISIBLE);
    }
}
