/*
 * Loads the next page of redeem history when the fragment's scroll view reaches its bottom. It
 * blocks repeat triggers with the fragment's list-empty flag, advances the stored offset, and
 * rebuilds the date range from the fragment's filter fields. It then asks PurchaseHistoryPresenter
 * for that page, or without a network connection hands the same query to ScrollRetryTask.
 */
package app.history.purchase;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import app.helper.NetworkChecker;
import app.search.SearchFilter;
import app.ui.ids.ViewIds;
import app.voucher.transaction.ReportQuery;
import kotlin.jvm.internal.Intrinsics;

public final class LoadMoreScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final RedeemHistoryFragment fragment;

    public LoadMoreScrollListener(final RedeemHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (v == null) {
            Intrinsics.throwNpe();
        }
        View viewChild = v.getChildAt(0);
        Intrinsics.checkExpressionValueIsNotNull(viewChild, "v!!.getChildAt(0)");
        // The bottom counts as reached when scrollY equals content height minus viewport height.
        // For example, a child of 2400 px in a view of 1800 px triggers only at scrollY 600, since
        // the test is exact equality.
        if (scrollY == (viewChild.getMeasuredHeight() - v.getMeasuredHeight()) && !RedeemHistoryFragment.isListEmpty(fragment)) {
            ProgressBar progressBarLoadHistory = (ProgressBar) fragment.findCachedView(ViewIds.progressBarLoadHistory);
            Intrinsics.checkExpressionValueIsNotNull(progressBarLoadHistory, "progressBarLoadHistory");
            progressBarLoadHistory.setVisibility(View.VISIBLE);
            // Setting the flag before the request makes later bottom hits skip this branch.
            // MonthFilterFunction and RefreshListener set it back to false.
            RedeemHistoryFragment.setListEmpty(fragment, true);
            // The offset grows by the initial limit, while the page size below uses the page
            // limit. With offset 0 and initial limit 10, the request starts at 10.
            RedeemHistoryFragment.setOffset(fragment, RedeemHistoryFragment.getOffset(fragment) + RedeemHistoryFragment.getInitialLimit(fragment));
            ReportQuery request = new ReportQuery();
            // A date range is sent only when both the stored start (filterTitle) and end
            // (monthLabel) are non-empty; otherwise the request carries no dates.
            if (RedeemHistoryFragment.getFilterTitle(fragment).length() > 0) {
                if (RedeemHistoryFragment.getMonthLabel(fragment).length() > 0) {
                    request.setStartDate(RedeemHistoryFragment.getFilterTitle(fragment));
                    request.setEndDate(RedeemHistoryFragment.getMonthLabel(fragment));
                }
            }
            SearchFilter filter = new SearchFilter();
            filter.setLimit(RedeemHistoryFragment.getPageLimit(fragment));
            filter.setOffset(RedeemHistoryFragment.getOffset(fragment));
            request.setFilter(filter);
            NetworkChecker checker = NetworkChecker.create();
            Context context = fragment.getContext();
            if (context == null) {
                Intrinsics.throwNpe();
            }
            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            if (checker.isConnected(context)) {
                HistoryPresenter presenter = fragment.getPresenter();
                FragmentActivity activity_scroll = fragment.getActivity();
                if (activity_scroll == null) {
                    Intrinsics.throwNpe();
                }
                Intrinsics.checkExpressionValueIsNotNull(activity_scroll, "activity!!");
                ((PurchaseHistoryPresenter) presenter).loadRedeemHistory(activity_scroll, request);
                return;
            }
            // The offset and flag are already updated here, so the retry carries the advanced
            // page.
            new Handler().postDelayed(new ScrollRetryTask(this, request), 0);
        }
    }
}
