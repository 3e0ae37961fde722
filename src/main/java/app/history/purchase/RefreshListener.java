/*
 * Reloads the first page of redeem history on a swipe-to-refresh gesture in RedeemHistoryFragment.
 * It resets the paging state, rebuilds the query from the month filter stored in the fragment, and
 * calls PurchaseHistoryPresenter when online. Offline it stops the refresh spinner itself and
 * defers RefreshRetryTask with the prepared query.
 */
package app.history.purchase;

import android.content.Context;
import android.os.Handler;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.helper.NetworkChecker;
import app.search.SearchFilter;
import app.ui.ids.ViewIds;
import app.voucher.transaction.ReportQuery;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final RedeemHistoryFragment fragment;

    public RefreshListener(final RedeemHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        // Offset 0 and cleared flags make the load start over and let LoadMoreScrollListener page
        // again after it.
        RedeemHistoryFragment.setDataLoaded(fragment, false);
        RedeemHistoryFragment.setListEmpty(fragment, false);
        RedeemHistoryFragment.setOffset(fragment, 0);
        ReportQuery request = new ReportQuery();
        // As in MonthFilterFunction, the range is kept only if both the stored start and end dates
        // are non-empty.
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
        // Unlike MonthFilterFunction, this path makes no onLoadRequested call before the request.
        if (checker.isConnected(context)) {
            HistoryPresenter presenter = fragment.getPresenter();
            FragmentActivity activity_refresh = fragment.getActivity();
            if (activity_refresh == null) {
                Intrinsics.throwNpe();
            }
            Intrinsics.checkExpressionValueIsNotNull(activity_refresh, "activity!!");
            ((PurchaseHistoryPresenter) presenter).loadRedeemHistory(activity_refresh, request);
            return;
        }
        SwipeRefreshLayout swipeRefreshLayoutRedeemed = (SwipeRefreshLayout) fragment.findCachedView(ViewIds.swipeRefreshLayoutRedeemed);
        Intrinsics.checkExpressionValueIsNotNull(swipeRefreshLayoutRedeemed, "swipeRefreshLayoutRedeemed");
        // Without this the refresh indicator would keep spinning, since no request is sent on this
        // path.
        swipeRefreshLayoutRedeemed.setRefreshing(false);
        new Handler().postDelayed(new RefreshRetryTask(this, request), 0);
    }
}
