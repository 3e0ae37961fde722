/*
 * Applies a month or date range picked in the filter. It stores the choice on the fragment, resets
 * paging, writes the label, and requests the first page of purchase history for that range. When
 * connected, it signals loading and calls the presenter. Offline, it stops the swipe spinner and
 * posts a FilterRetryRunnable carrying the same query. As a Kotlin Function5 it can be passed
 * wherever a five-argument lambda is expected.
 */
package app.history.purchase;

import android.os.Handler;
import android.view.Gravity;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.Objects;

import app.ui.ids.ViewIds;
import app.helper.NetworkChecker;
import app.search.SearchFilter;
import app.voucher.transaction.ReportQuery;
import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Lambda;

public final class FilterHistoryAction extends Lambda<Unit> implements Function5<String, String, String, Integer, Integer, Unit> {

    public final PurchaseHistoryFragment owner;

    public FilterHistoryAction(PurchaseHistoryFragment owner) {
        // Lambda's constructor takes the arity, which is five here to match the parameters of
        // invoke.
        super(5);
        this.owner = owner;
    }

    @Override
    public Unit invoke(String startDate, String endDate, String month, Integer monthCount, Integer year) {

        // The scroll and refresh listeners read the dates back as the date range.
        owner.setStartDate(startDate);
        owner.setEndDate(endDate);
        // The numeric month count is stored, while the month text is used only for the label. When
        // year is 0, the label shows the month text alone.
        owner.setMonth(monthCount);
        owner.setYear(year);
        // Clearing empty lets ScrollLoadListener page again, and offset 0 makes the filter built
        // below start at the first record of the new range.
        owner.setFirstLoad(false);
        owner.setEmpty(false);
        owner.setOffset(0);

        ((TextView) owner._$_findCachedViewById(ViewIds.textViewMonthHistory)).setText(year != 0 ? month + " " + year : month);
        ((TextView) owner._$_findCachedViewById(ViewIds.textViewMonthHistory)).setGravity(Gravity.CENTER);

        ReportQuery reportQuery = new ReportQuery();
        // A range is sent only when both dates are non-empty. A start date with an empty end date
        // leaves both unset, so the query carries no dates at all.
        if (startDate.length() > 0 && !(endDate.length() <= 0)) {
            reportQuery.setStartDate(startDate);
            reportQuery.setEndDate(endDate);
        }

        SearchFilter searchFilter = new SearchFilter();
        searchFilter.setLimit(owner.getLimit());
        searchFilter.setOffset(owner.getOffset());
        reportQuery.setFilter(searchFilter);

        NetworkChecker networkChecker = NetworkChecker.create();
        if (networkChecker.isConnected(Objects.requireNonNull(owner.getContext()))) {
            owner.getListener().onLoadRequested();
            ((PurchaseHistoryPresenter) owner.getPresenter()).loadPurchaseHistory(Objects.requireNonNull(owner.getActivity()), reportQuery);
        } else {
            ((SwipeRefreshLayout) owner._$_findCachedViewById(ViewIds.swipeRefreshLayoutPurchased)).setRefreshing(false);

            // Even with a delay of 0, the toast and listener call run on a later pass of the
            // current thread's looper, after invoke has returned.
            new Handler().postDelayed(
                    new FilterRetryRunnable(this, reportQuery), 0
            );
        }

        return Unit.INSTANCE;
    }
}
