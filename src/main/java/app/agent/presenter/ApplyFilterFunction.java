/*
 * Applies a chosen history filter to TopUpActivity and starts loading the first page of top-up
 * history for it. applyFilter stores the date range and month/year on the activity, resets its
 * offset and loaded flag, and rewrites the month header. It then builds a ReportQuery whose
 * SearchFilter pages newest first. When the network check passes, the AgentPresenter loads the
 * history; otherwise a RetryHistoryRunnable is posted to keep the query and warn the user. invoke
 * is the Function5 entry point and only unboxes its arguments for applyFilter.
 */
package app.agent.presenter;

import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.topup.TopUpActivity;

import app.helper.NetworkChecker;
import app.search.SearchFilter;
import app.ui.ids.ViewIds;
import app.voucher.transaction.ReportQuery;
import app.util.AppUtils;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import kotlin.Unit;

public final class ApplyFilterFunction extends Lambda implements Function5 {
    /**
     * Activity whose state, views, window and presenter are changed; RetryHistoryRunnable reaches
     * it through this field.
     */
    public final TopUpActivity activity;

    public ApplyFilterFunction(final TopUpActivity activity) {
        // The arity five passed to Lambda matches the five arguments of invoke.
        super(5);
        this.activity = activity;
    }
    
    public final void applyFilter(final String startDate, final String endDate, final String month, final int filterMonth, final int filterYear) {
        // startDate and endDate must not be null; the check throws an exception naming the
        // parameter before any activity state changes.
        if (startDate == null) {
            Intrinsics.checkParameterIsNotNull(null, "startDate");
            throw null;
        }
        if (endDate == null) {
            Intrinsics.checkParameterIsNotNull(null, "endDate");
            throw null;
        }
        if (month != null) {
            TopUpActivity.setStartDate(this.activity, startDate);
            TopUpActivity.setEndDate(this.activity, endDate);
            TopUpActivity.setFilterMonth(this.activity, filterMonth);
            TopUpActivity.setFilterYear(this.activity, filterYear);
            // Clearing the loaded flag and setting the offset to 0 makes this request start at the
            // first record; HistoryScrollListener later adds to this offset for further pages.
            TopUpActivity.setHistoryLoaded(this.activity, false);
            TopUpActivity.setOffset(this.activity, 0);
            final TextView textView = (TextView) this.activity.findCachedView(ViewIds.textViewMonthHistory);
            Intrinsics.checkExpressionValueIsNotNull(textView, "textViewMonthHistory");
            String text;
            // A year of 0 means no year: month "May" with year 0 shows "May", while a nonzero year
            // y is appended after a space, showing "May y".
            if (filterYear != 0) {
                final StringBuilder sb = new StringBuilder();
                sb.append(month);
                sb.append(' ');
                sb.append(filterYear);
                text = sb.toString();
            }
            else {
                text = month;
            }
            textView.setText(text);
            final TextView textView2 = (TextView) this.activity.findCachedView(ViewIds.textViewMonthHistory);
            Intrinsics.checkExpressionValueIsNotNull(textView2, "textViewMonthHistory");
            textView2.setGravity(Gravity.CENTER);
            final ReportQuery historyRequest = new ReportQuery();
            // Dates go into the query only when both strings are non-empty; an empty start or end
            // sends the query with no range.
            if (startDate.length() > 0 && endDate.length() > 0) {
                historyRequest.setStartDate(startDate);
                historyRequest.setEndDate(endDate);
            }
            final SearchFilter based = new SearchFilter();
            // The offset read back here is the 0 set above, so this request always fetches the
            // first page, sorted descending.
            based.setLimit(TopUpActivity.getLimit(this.activity));
            based.setOffset(TopUpActivity.getOffset(this.activity));
            based.setDir("DESC");
            historyRequest.setFilter(based);
            // Online, the status bar takes the progress colour, the history progress bar shows and
            // includeTopUp is hidden before the presenter call.
            if (NetworkChecker.create().isConnected(this.activity)) {
                final Window window = this.activity.getWindow();
                Intrinsics.checkExpressionValueIsNotNull(window, "window");
                window.setStatusBarColor(ContextCompat.getColor(this.activity, R.color.colorBlackProgress));
                AppUtils.setVisibility(this.activity, ViewIds.progressBarOpenHistoryTopUp, "progressBarOpenHistoryTopUp", View.VISIBLE);
                AppUtils.setVisibility(this.activity, ViewIds.includeTopUp, "includeTopUp", View.GONE);
                ((AgentPresenter) this.activity.getPresenter()).loadHistory(this.activity, historyRequest);
            }
            else {
                // Offline, the runnable is posted with zero delay on a Handler for the calling
                // thread's looper, so it runs after the current work and not inside this call.
                new Handler().postDelayed(new RetryHistoryRunnable(this, historyRequest), 0L);
            }
            return;
        }
        // Reached only when month is null, with the activity left unchanged.
        Intrinsics.checkParameterIsNotNull(null, "month");
        throw null;
    }
    
    @Override
    public Object invoke(final Object o, final Object o2, final Object o3, final Object o4, final Object o5) {
        // The last two arguments may be any Number and are narrowed with intValue. Unit is
        // returned because the function yields no result.
        this.applyFilter((String)o, (String)o2, (String)o3, ((Number)o4).intValue(), ((Number)o5).intValue());
        return Unit.INSTANCE;
    }
}
