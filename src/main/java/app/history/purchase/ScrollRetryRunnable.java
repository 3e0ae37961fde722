/*
 * Runs when ScrollLoadListener finds no connection for the next page. It shows the no-internet
 * warning toast, then passes the already advanced page query, an empty second query, an empty
 * RecordId, the presenter, null and code 1 to onFilterSelected.
 */
package app.history.purchase;

import com.solvarex.solvarex.R;

import app.voucher.transaction.RecordId;
import app.voucher.transaction.ReportQuery;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class ScrollRetryRunnable implements Runnable {

    public final ScrollLoadListener listener;
    public final ReportQuery request;

    public ScrollRetryRunnable(ScrollLoadListener listener, ReportQuery request) {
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
