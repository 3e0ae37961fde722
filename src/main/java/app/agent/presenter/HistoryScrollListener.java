/*
 * Drives paging of the top-up history. When the scroll view reaches its bottom and no page is
 * loading, it marks the activity as loading more, advances the offset and requests the next page.
 * The query reuses the date range that ApplyFilterFunction stored on the activity. Online it goes
 * to the AgentPresenter; offline a RetryLoadRunnable keeps it and warns the user.
 */
package app.agent.presenter;

import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;

import com.solvarex.solvarex.ui.activity.topup.TopUpActivity;

import app.helper.NetworkChecker;
import app.search.SearchFilter;
import app.ui.ids.ViewIds;
import app.voucher.transaction.ReportQuery;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryScrollListener implements NestedScrollView.OnScrollChangeListener {

	public final TopUpActivity activity;

    public HistoryScrollListener(TopUpActivity activity) {
    	this.activity = activity;
	}

	@Override
    public final void onScrollChange(final NestedScrollView nestedScrollView, final int scrollX, final int scrollY, final int oldScrollX, final int oldScrollY) {
        // A null scroll view throws before any state changes.
        if (nestedScrollView == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        final View child = nestedScrollView.getChildAt(0);
        Intrinsics.checkExpressionValueIsNotNull(child, "v!!.getChildAt(0)");
        // Load the next page once the scroll reaches the bottom
        if (scrollY == child.getMeasuredHeight() - nestedScrollView.getMeasuredHeight() && !TopUpActivity.isLoadingMore(activity)) {
            final ProgressBar progressBar = (ProgressBar) activity.findCachedView(ViewIds.progressBarLoadHistoryTopUp);
            Intrinsics.checkExpressionValueIsNotNull(progressBar, "progressBarLoadHistoryTopUp");
            progressBar.setVisibility(View.VISIBLE);
            TopUpActivity.setLoadingMore(activity, true);
            // The offset grows by getMaxLimit while the request limit comes from getLimit: with
            // offset 0 and a max limit of 10, the next request starts at 10.
            TopUpActivity.setOffset(activity, TopUpActivity.getOffset(activity) + TopUpActivity.getMaxLimit(activity));
            final ReportQuery req = new ReportQuery();
            // As in ApplyFilterFunction, the range is sent only when both stored dates are
            // non-empty.
            if (TopUpActivity.getStartDate(activity).length() > 0 && TopUpActivity.getEndDate(activity).length() > 0) {
                req.setStartDate(TopUpActivity.getStartDate(activity));
                req.setEndDate(TopUpActivity.getEndDate(activity));
            }
            final SearchFilter mFilter = new SearchFilter();
            mFilter.setLimit(TopUpActivity.getLimit(activity));
            mFilter.setOffset(TopUpActivity.getOffset(activity));
            mFilter.setDir("DESC");
            req.setFilter(mFilter);
            // Online, includeTopUp is hidden and the presenter loads the page; the return skips
            // the offline fallback below.
            if (NetworkChecker.create().isConnected(activity)) {
                AppUtils.setVisibility(activity, ViewIds.includeTopUp, "includeTopUp", View.GONE);
                ((AgentPresenter) activity.getPresenter()).loadHistory(activity, req);
                return;
            }
            new Handler().postDelayed(new RetryLoadRunnable(this, req), 0L);
        }
    }
}
