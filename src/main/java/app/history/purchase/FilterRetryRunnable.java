/*
 * Runs when FilterHistoryAction finds no connection. It shows the no-internet warning toast and
 * passes the unsent first-page query, an empty second query, an empty RecordId, the presenter,
 * null and code 1 to the fragment listener's onFilterSelected.
 */
package app.history.purchase;

import com.solvarex.solvarex.R;

import app.voucher.transaction.RecordId;
import app.voucher.transaction.ReportQuery;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class FilterRetryRunnable implements Runnable {

    public final FilterHistoryAction action;
    public final ReportQuery request;

    public FilterRetryRunnable(FilterHistoryAction action, ReportQuery request) {
        this.action = action;
        this.request = request;
    }

    @Override
    public void run() {
        FancyToast.makeText(action.owner.getContext(),
                action.owner.getString(R.string.text_no_internet_connection),
                1, FancyToast.WARNING,
                false)
                .show();
        // The first argument is the query holding the chosen dates and offset 0. It is built once
        // in FilterHistoryAction and handed over unchanged.
        action.owner.getListener().onFilterSelected(request, new ReportQuery(),
                new RecordId(),
                action.owner.getPresenter(),
                null, 1);
    }
}
