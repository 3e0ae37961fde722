/*
 * Reloads the first page of purchase history on pull-to-refresh, keeping any date range already
 * stored on the fragment. It resets paging and builds a ReportQuery whose filter uses the
 * fragment's limit and offset 0. When connected, it sends the query through the presenter.
 * Offline, it stops the swipe spinner and posts a RefreshRetryRunnable holding the built query.
 */
package app.history.purchase;

import android.os.Handler;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.Objects;

import app.ui.ids.ViewIds;
import app.helper.NetworkChecker;
import app.search.SearchFilter;
import app.voucher.transaction.ReportQuery;

public final class PurchaseHistoryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final PurchaseHistoryFragment fragment;

    public PurchaseHistoryRefreshListener(PurchaseHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onRefresh() {
        // Clearing empty re-arms ScrollLoadListener, and offset 0 makes the filter below request
        // records from the start.
        fragment.setFirstLoad(false);
        fragment.setEmpty(false);
        fragment.setOffset(0);

        ReportQuery request = new ReportQuery();
        // Both stored dates must be non-empty for the range to be sent. If either is empty, the
        // query goes out with no dates.
        if (fragment.getStartDate().length() > 0
                && !(fragment.getEndDate().length() <= 0)) {
            request.setStartDate(fragment.getStartDate());
            request.setEndDate(fragment.getEndDate());
        }

        SearchFilter filter = new SearchFilter();
        filter.setLimit(fragment.getLimit());
        filter.setOffset(fragment.getOffset());
        request.setFilter(filter);

        NetworkChecker networkChecker = NetworkChecker.create();
        // Unlike FilterHistoryAction and ItemClickHandler, this path makes no onLoadRequested call
        // before loading.
        if (networkChecker.isConnected(Objects.requireNonNull(fragment.getContext()))) {
            ((PurchaseHistoryPresenter) fragment.getPresenter())
                    .loadPurchaseHistory(Objects.requireNonNull(fragment.getActivity()), request);
        } else {
            SwipeRefreshLayout swipeRefreshLayoutPurchased =
                    (SwipeRefreshLayout) fragment._$_findCachedViewById(ViewIds.swipeRefreshLayoutPurchased);
            swipeRefreshLayoutPurchased.setRefreshing(false);

            new Handler().postDelayed(
                    new RefreshRetryRunnable(this, request), 0
            );
        }
    }
}
