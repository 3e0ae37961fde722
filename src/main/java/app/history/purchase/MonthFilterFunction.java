/*
 * Applies a month choice to RedeemHistoryFragment and reloads its redeem history from the first
 * page. It receives the start date, end date, display month, and selected month and year. It
 * stores these in the fragment, resets the paging state and relabels the month text view. It then
 * builds a ReportQuery and either signals a load and calls PurchaseHistoryPresenter or, when
 * offline, defers MonthRetryTask with that query.
 */
package app.history.purchase;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.helper.NetworkChecker;
import app.search.SearchFilter;
import app.ui.ids.ViewIds;
import app.voucher.transaction.ReportQuery;
import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MonthFilterFunction extends Lambda<Unit> implements Function5<String, String, String, Integer, Integer, Unit> {
    public final RedeemHistoryFragment fragment;

    public MonthFilterFunction(final RedeemHistoryFragment fragment) {
        // super(5) gives the Kotlin Lambda base the arity that matches Function5.
        super(5);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(String startDate, String endDate, String month, Integer selectedMonth, Integer selectedYear) {
        // The boxed Integer arguments are unboxed here, so a null month or year throws
        // NullPointerException.
        loadHistory(startDate, endDate, month, selectedMonth, selectedYear);
        return Unit.INSTANCE;
    }

    public final void loadHistory(String startDate, String endDate, String month, int selectedMonth, int selectedYear) {
        Intrinsics.checkParameterIsNotNull(startDate, "startDate");
        Intrinsics.checkParameterIsNotNull(endDate, "endDate");
        Intrinsics.checkParameterIsNotNull(month, "month");
        // Start and end dates are kept in the filterTitle and monthLabel fields, which
        // LoadMoreScrollListener and RefreshListener read back to rebuild the range.
        RedeemHistoryFragment.setFilterTitle(fragment, startDate);
        RedeemHistoryFragment.setMonthLabel(fragment, endDate);
        RedeemHistoryFragment.setSelectedMonth(fragment, selectedMonth);
        RedeemHistoryFragment.setSelectedYear(fragment, selectedYear);
        // Clearing both flags and the offset restarts paging, so a later bottom-of-list scroll can
        // load further pages again.
        RedeemHistoryFragment.setDataLoaded(fragment, false);
        RedeemHistoryFragment.setListEmpty(fragment, false);
        RedeemHistoryFragment.setOffset(fragment, 0);
        TextView textViewMonthHistory = (TextView) fragment.findCachedView(ViewIds.textViewMonthHistory);
        Intrinsics.checkExpressionValueIsNotNull(textViewMonthHistory, "textViewMonthHistory");
        // A selectedYear of 0 shows only the month text; any other year is appended after a space.
        textViewMonthHistory.setText(selectedYear != 0 ? month + " " + selectedYear : month);
        TextView textViewMonthHistory2 = (TextView) fragment.findCachedView(ViewIds.textViewMonthHistory);
        Intrinsics.checkExpressionValueIsNotNull(textViewMonthHistory2, "textViewMonthHistory");
        textViewMonthHistory2.setGravity(Gravity.CENTER);
        ReportQuery request = new ReportQuery();
        // Both dates must be non-empty for a range to be sent; one on its own is dropped.
        if (startDate.length() > 0) {
            if (endDate.length() > 0) {
                request.setStartDate(startDate);
                request.setEndDate(endDate);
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
            // onLoadRequested is signalled only on the online path, before the request.
            RedeemHistoryFragment.getListener(fragment).onLoadRequested();
            HistoryPresenter presenter = fragment.getPresenter();
            FragmentActivity activity_filter = fragment.getActivity();
            if (activity_filter == null) {
                Intrinsics.throwNpe();
            }
            Intrinsics.checkExpressionValueIsNotNull(activity_filter, "activity!!");
            ((PurchaseHistoryPresenter) presenter).loadRedeemHistory(activity_filter, request);
            return;
        }
        new Handler().postDelayed(new MonthRetryTask(this, request), 0);
    }
}
