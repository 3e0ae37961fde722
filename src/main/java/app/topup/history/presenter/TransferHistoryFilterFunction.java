/*
 * Applies a date-range filter to the transfer history on the transfer agent screen and is called
 * as a five-argument Kotlin function. It stores the dates, page number and filter index on the
 * activity, resets paging, updates the month label, and builds a first-page query sorted in
 * descending order. When online, it shows the loading state and sends the query to the presenter
 * method chosen by the activity's current notify type. When offline, it posts a
 * TransferHistoryRetryRunnable that stores the query and warns the user.
 */
package app.topup.history.presenter;

import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.transfer.TransferAgentActivity;

import app.helper.NetworkChecker;
import app.search.SearchFilter;
import app.ui.ids.ViewIds;
import app.voucher.transaction.ReportQuery;
import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.AppUtils;

public final class TransferHistoryFilterFunction extends Lambda implements Function5 {
    public final TransferAgentActivity activity;

    @Override
    public Object invoke(Object startDate, Object endDate, Object month, Object pageNumber, Object filterIndex) {
        applyHistoryFilter((String) startDate, (String) endDate, (String) month, ((Number) pageNumber).intValue(), ((Number) filterIndex).intValue());
        return Unit.INSTANCE;
    }

    public TransferHistoryFilterFunction(TransferAgentActivity activity) {
        // The 5 passed to Lambda is the arity, matching Function5.
        super(5);
        this.activity = activity;
    }

    /**
     * A null start date, end date or month throws from the parameter checks before any activity
     * state changes.
     */
    public final void applyHistoryFilter(String startDate, String endDate, String month, int pageNumber, int filterIndex) {
        if (startDate == null) {
            Intrinsics.checkParameterIsNotNull(null, "startDate");
            throw null;
        } else if (endDate == null) {
            Intrinsics.checkParameterIsNotNull(null, "endDate");
            throw null;
        } else if (month == null) {
            Intrinsics.checkParameterIsNotNull(null, "month");
            throw null;
        } else {
            TransferAgentActivity.setStartDate(this.activity, startDate);
            TransferAgentActivity.setEndDate(this.activity, endDate);
            TransferAgentActivity.setPageNumber(this.activity, pageNumber);
            TransferAgentActivity.setFilterIndex(this.activity, filterIndex);
            // Clearing the initialized and end flags and zeroing the offset restarts paging, so
            // TransferScrollLoadMoreListener can fetch further pages for the new filter.
            TransferAgentActivity.setListInitialized(this.activity, false);
            TransferAgentActivity.setEndReached(this.activity, false);
            TransferAgentActivity.setOffset(this.activity, 0);
            TextView textViewMonthHistory = (TextView) this.activity.findCachedView(ViewIds.textViewMonthHistory);
            Intrinsics.checkExpressionValueIsNotNull(textViewMonthHistory, "textViewMonthHistory");
            // For example, month "March" with filterIndex 2 shows "March 2", while filterIndex 0
            // shows just "March".
            textViewMonthHistory.setText(filterIndex != 0 ? month + " " + filterIndex : month);
            textViewMonthHistory = (TextView) this.activity.findCachedView(ViewIds.textViewMonthHistory);
            Intrinsics.checkExpressionValueIsNotNull(textViewMonthHistory, "textViewMonthHistory");
            textViewMonthHistory.setGravity(Gravity.CENTER);
            ReportQuery request = new ReportQuery();
            // Dates are sent only when both are non-empty; if either is empty, the query carries
            // no date range at all.
            if (startDate.length() > 0 && endDate.length() > 0) {
                request.setStartDate(startDate);
                request.setEndDate(endDate);
            }
            SearchFilter filter = new SearchFilter();
            filter.setLimit(TransferAgentActivity.getLimit(this.activity));
            // Reads back the offset set to 0 above, so this query asks for the first page.
            filter.setOffset(TransferAgentActivity.getOffset(this.activity));
            // Results are requested in descending order.
            filter.setDir("DESC");
            request.setFilter(filter);
            if (NetworkChecker.create().isConnected(this.activity)) {
                Window window = this.activity.getWindow();
                Intrinsics.checkExpressionValueIsNotNull(window, "window");
                window.setStatusBarColor(ContextCompat.getColor(this.activity, R.color.colorBlackProgress));
                AppUtils.setVisibility(this.activity, ViewIds.progressBarOpenHistoryTransfer, "progressBarOpenHistoryTransfer", View.VISIBLE);
                AppUtils.setVisibility(this.activity, ViewIds.includeTransfer, "includeTransfer", View.GONE);
                // Notify types 0, 1 and 2 select the admin top-up, customer and agent history
                // calls. Any other value returns with the progress bar shown, the content hidden
                // and no request sent.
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
            // Offline, the status bar and views are left unchanged; the runnable stores the query
            // on the activity and warns the user.
            new Handler().postDelayed(new TransferHistoryRetryRunnable(this, request), 0);
        }
    }
}
