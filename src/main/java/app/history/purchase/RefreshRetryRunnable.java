/*
 * Runs when PurchaseHistoryRefreshListener finds no connection. Through the listener's fragment,
 * it shows the no-internet warning toast. It then passes the first-page query, an empty second
 * query, an empty RecordId, the presenter, null and code 1 to onFilterSelected. Code 1 is the same
 * one the filter and scroll paths use.
 */
package app.history.purchase;

import com.solvarex.solvarex.R;

import app.voucher.transaction.RecordId;
import app.voucher.transaction.ReportQuery;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class RefreshRetryRunnable implements Runnable {

    public final PurchaseHistoryRefreshListener listener;
    public final ReportQuery request;

    public RefreshRetryRunnable(PurchaseHistoryRefreshListener listener, ReportQuery request) {
        this.listener = listener;
        this.request = request;
    }

    @Override
    public void run() {
        FancyToast.makeText(listener.fragment.getContext(),
                listener.fragment.getString(R.string.text_no_internet_connection),
                1, FancyToast.WARNING,
                false)
                .show();
        listener.fragment.getListener().onFilterSelected(request, new ReportQuery(),
                new RecordId(), listener.fragment.getPresenter(),
                null, 1);
    }

}
