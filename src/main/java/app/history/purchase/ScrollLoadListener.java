/*
 * Loads the next page of purchase history when the nested scroll view reaches its bottom. The
 * fragment's empty flag acts as a gate. It is set before each page request, so later bottom hits
 * send nothing until the flag is set back to false, for example by the filter or refresh path.
 * Each page moves the offset forward by the page size and keeps the stored date range. Offline,
 * the query is handed to a ScrollRetryRunnable.
 */
package app.history.purchase;

import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;

import java.util.Objects;

import app.ui.ids.ViewIds;
import app.helper.NetworkChecker;
import app.search.SearchFilter;
import app.voucher.transaction.ReportQuery;

public final class ScrollLoadListener implements NestedScrollView.OnScrollChangeListener {

    public final PurchaseHistoryFragment fragment;

    public ScrollLoadListener(PurchaseHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Scrolled to the bottom: load the next page
        if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
            // The bottom is where scrollY equals the child's height minus the viewport's height.
            // For a 2400 child and an 800 viewport, that is exactly 1600, and any other position
            // does nothing.
            if (!fragment.getEmpty()) {
                ProgressBar progressBarLoadHistory = (ProgressBar) fragment._$_findCachedViewById(ViewIds.progressBarLoadHistory);
                progressBarLoadHistory.setVisibility(View.VISIBLE);

                // The flag is set before the request, so another bottom event during the same load
                // is ignored.
                fragment.setEmpty(true);
                // The offset moves by getPageSize, while the filter's limit comes from getLimit.
                // With a page size of 10, an offset of 10 becomes 20.
                fragment.setOffset(fragment.getOffset() + fragment.getPageSize());

                ReportQuery reportQuery = new ReportQuery();
                if (fragment.getStartDate().length() > 0 && !(fragment.getEndDate().length() <= 0)) {
                    reportQuery.setStartDate(fragment.getStartDate());
                    reportQuery.setEndDate(fragment.getEndDate());
                }

                SearchFilter searchFilter = new SearchFilter();
                searchFilter.setLimit(fragment.getLimit());
                searchFilter.setOffset(fragment.getOffset());
                reportQuery.setFilter(searchFilter);

                NetworkChecker networkChecker = NetworkChecker.create();
                // No onLoadRequested call is made here; the progress bar made visible above is the
                // only indicator set on this path.
                if (networkChecker.isConnected(Objects.requireNonNull(fragment.getContext()))) {
                    ((PurchaseHistoryPresenter) fragment.getPresenter()).loadPurchaseHistory(Objects.requireNonNull(fragment.getActivity()), reportQuery);
                } else {
                    new Handler().postDelayed(
                            new ScrollRetryRunnable(this, reportQuery), 0
                    );
                }
            }
        }
    }
}
