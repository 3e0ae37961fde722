/*
 * Offline fallback for a RedeemHistoryFragment request. It reports finished loading with 0, shows
 * the no-internet warning toast, and then hands the pending ReportQuery to the fragment's
 * listener.
 */
package app.history.purchase;

import com.solvarex.solvarex.R;

import app.voucher.transaction.RecordId;
import app.voucher.transaction.ReportQuery;
import com.shashank.sony.fancytoastlib.FancyToast;
import app.util.AppUtils;

public final class HistoryRetryTask implements Runnable {
    public final RedeemHistoryFragment fragment;
    public final ReportQuery request;

    public HistoryRetryTask(RedeemHistoryFragment fragment, ReportQuery request) {
        this.fragment = fragment;
        this.request = request;
    }

    @Override
    public final void run() {
        RedeemHistoryFragment.getListener(fragment).setOnFinishLoadData(0);
        FancyToast.makeText(fragment.getContext(), AppUtils.getString(fragment, R.string.text_no_internet_connection), FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
        // The query goes in as the second argument with an empty RecordId. The final 0 matches the
        // stage for which LoadClickListener loads both histories.
        RedeemHistoryFragment.getListener(fragment).onFilterSelected(new ReportQuery(), request, new RecordId(), null, fragment.getPresenter(), 0);
    }
}
