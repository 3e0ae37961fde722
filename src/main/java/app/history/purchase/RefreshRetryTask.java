/*
 * Offline fallback for RefreshListener. It shows the long no-internet warning toast and passes the
 * first-page query to the fragment's listener with an empty RecordId and a null fourth argument.
 */
package app.history.purchase;

import com.solvarex.solvarex.R;

import app.voucher.transaction.RecordId;
import app.voucher.transaction.ReportQuery;
import com.shashank.sony.fancytoastlib.FancyToast;
import app.util.AppUtils;

public final class RefreshRetryTask implements Runnable {
    public final RefreshListener listener;
    public final ReportQuery request;

    public RefreshRetryTask(RefreshListener listener, ReportQuery request) {
        this.listener = listener;
        this.request = request;
    }

    @Override
    public final void run() {
        FancyToast.makeText(listener.fragment.getContext(), AppUtils.getString(listener.fragment, R.string.text_no_internet_connection), FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
        // The final 2 matches the stage at which LoadClickListener reloads redeem history.
        RedeemHistoryFragment.getListener(listener.fragment).onFilterSelected(new ReportQuery(), request, new RecordId(), null, listener.fragment.getPresenter(), 2);
    }
}
