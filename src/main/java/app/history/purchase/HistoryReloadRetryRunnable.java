/*
 * Reports a history load that could not run for lack of connection. It calls setOnFinishLoadData
 * with 0, shows the no-internet warning toast, then passes the held query, an empty second query,
 * an empty RecordId, the presenter and null to onFilterSelected with code 0.
 */
package app.history.purchase;

import com.solvarex.solvarex.R;

import app.voucher.transaction.RecordId;
import app.voucher.transaction.ReportQuery;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class HistoryReloadRetryRunnable implements Runnable {

    public final PurchaseHistoryFragment owner;
    public final ReportQuery request;

    public HistoryReloadRetryRunnable(PurchaseHistoryFragment owner, ReportQuery request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void run() {
        // This is the only runnable here that calls setOnFinishLoadData, and it does so before the
        // toast. The other runnables start with the toast.
        owner.getListener().setOnFinishLoadData(0);
        FancyToast.makeText(owner.getContext(),
                owner.getString(R.string.text_no_internet_connection),
                1, FancyToast.WARNING,
                false)
                .show();
        owner.getListener().onFilterSelected(request, new ReportQuery(),
                new RecordId(), owner.getPresenter(),
                null, 0);
    }
}
