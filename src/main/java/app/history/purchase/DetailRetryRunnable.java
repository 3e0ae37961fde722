/*
 * Runs when a purchase-detail tap finds no connection. It shows a warning toast with the
 * no-internet text, then passes two empty report queries, the tapped record's id, the presenter,
 * null and code 3 to the fragment listener's onFilterSelected.
 */
package app.history.purchase;

import com.solvarex.solvarex.R;

import app.voucher.transaction.RecordId;
import app.voucher.transaction.ReportQuery;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class DetailRetryRunnable implements Runnable {

    public final ItemClickHandler item;
    public final RecordId detailRequest;

    public DetailRetryRunnable(ItemClickHandler item, RecordId detailRequest) {
        this.item = item;
        this.detailRequest = detailRequest;
    }

    @Override
    public void run() {
        FancyToast.makeText(item.fragment.getContext(),
                item.fragment.getString(R.string.text_no_internet_connection),
                1, FancyToast.WARNING,
                false)
                .show();
        // Code 3 and a filled RecordId are used only here. The filter, refresh and scroll paths
        // pass code 1 with an empty RecordId, and HistoryReloadRetryRunnable passes code 0.
        item.fragment.getListener().onFilterSelected(new ReportQuery(), new ReportQuery(),
                detailRequest, item.fragment.getPresenter(),
                null, 3);
    }
}
