/*
 * Loads further pages of transfer history when the user scrolls a NestedScrollView to its bottom.
 * At the bottom, and only while the activity's end flag is clear, it shows the load-more spinner,
 * sets the end flag, advances the offset by the page limit, and builds a descending query with the
 * activity's stored dates. When online, the query goes to the presenter call chosen by the
 * activity's notify type. When offline, the spinner is hidden and a TransferLoadMoreRetryRunnable
 * stores the query and warns the user. The end flag, offset and notify type are shared with the
 * filter and type functions, which reset the flag and the offset.
 */
package app.topup.history.presenter;

import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;

import com.solvarex.solvarex.ui.activity.transfer.TransferAgentActivity;

import app.helper.NetworkChecker;
import app.search.SearchFilter;
import app.ui.ids.ViewIds;
import app.voucher.transaction.ReportQuery;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;

public final class TransferScrollLoadMoreListener implements NestedScrollView.OnScrollChangeListener {
    public final TransferAgentActivity activity;

    public TransferScrollLoadMoreListener(TransferAgentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // A null scroll view throws NullPointerException before any state changes.
        if (nestedScrollView == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // The first child is the scrolling content, and its height minus the viewport height is
        // the bottom position. For example, content 2400 high in an 800-high view reaches the
        // bottom only at scrollY 1600.
        View childAt = nestedScrollView.getChildAt(0);
        Intrinsics.checkExpressionValueIsNotNull(childAt, "v!!.getChildAt(0)");
        // Load the next page once the list is scrolled to the bottom.
        if (scrollY == childAt.getMeasuredHeight() - nestedScrollView.getMeasuredHeight() && !TransferAgentActivity.isEndReached(this.activity)) {
            ProgressBar progressBarLoadHistoryTransfer = (ProgressBar) this.activity.findCachedView(ViewIds.progressBarLoadHistoryTransfer);
            Intrinsics.checkExpressionValueIsNotNull(progressBarLoadHistoryTransfer, "progressBarLoadHistoryTransfer");
            progressBarLoadHistoryTransfer.setVisibility(View.VISIBLE);
            // Setting the flag before sending stops later bottom-of-scroll events from starting
            // duplicate loads; this listener itself never clears it.
            TransferAgentActivity.setEndReached(this.activity, true);
            // For example, offset 20 with pageLimit 10 becomes 30, and the filter sends 30. The
            // offset and the guard are both updated before the connectivity check, so they stay
            // changed on the offline path too; the stored retry request carries the new offset.
            TransferAgentActivity.setOffset(this.activity, TransferAgentActivity.getOffset(this.activity) + TransferAgentActivity.getPageLimit(this.activity));
            ReportQuery request = new ReportQuery();
            // Dates are added only when both stored dates are non-empty; otherwise the query has
            // no date range.
            if (TransferAgentActivity.getStartDate(this.activity).length() > 0 && TransferAgentActivity.getEndDate(this.activity).length() > 0) {
                request.setStartDate(TransferAgentActivity.getStartDate(this.activity));
                request.setEndDate(TransferAgentActivity.getEndDate(this.activity));
            }
            SearchFilter filter = new SearchFilter();
            // The page size comes from getLimit, while the offset step above comes from
            // getPageLimit; the two are separate activity values.
            filter.setLimit(TransferAgentActivity.getLimit(this.activity));
            filter.setOffset(TransferAgentActivity.getOffset(this.activity));
            filter.setDir("DESC");
            request.setFilter(filter);
            if (NetworkChecker.create().isConnected(this.activity)) {
                // This path leaves the status bar and the full-screen progress bar alone; only the
                // small load-more spinner shows, and the transfer content is hidden.
                AppUtils.setVisibility(this.activity, ViewIds.includeTransfer, "includeTransfer", View.GONE);
                // For an unknown notify type, the method returns with the spinner still visible
                // and the end flag set, so later scrolls send nothing until a reset.
                switch (TransferAgentActivity.getNotifyType(this.activity)) {
                    case 0:
                        ((SuperPointPresenter) this.activity.getPresenter()).loadTopUpHistoryByAdmin(this.activity, request);
                        return;
                    case 1:
                        ((SuperPointPresenter) this.activity.getPresenter()).loadCustomerHistory(this.activity, request);
                        return;
                    case 2:
                        ((SuperPointPresenter) this.activity.getPresenter()).loadAgentHistory(this.activity, request);
                        return;
                    default:
                        return;
                }
            }
            // Offline, the spinner is hidden, but the end flag stays set and the offset stays
            // advanced.
            progressBarLoadHistoryTransfer.setVisibility(View.GONE);
            new Handler().postDelayed(new TransferLoadMoreRetryRunnable(this, request), 0);
        }
    }
}
