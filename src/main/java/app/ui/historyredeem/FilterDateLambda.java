/*
 * Five-argument Kotlin function object that applies a chosen month or date range to the redemption
 * history. applyFilter stores the dates and the month and year on the activity, and it resets
 * paging to the first page. It then updates the month label and builds a ReportQuery. Online, it
 * shows the loader and asks the presenter for history; offline, it shows a no-connection toast and
 * the lost-connection view.
 */
package app.ui.historyredeem;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import app.helper.NetworkChecker;
import app.search.SearchFilter;
import app.ui.ids.ViewIds;
import app.voucher.transaction.ReportQuery;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.merchnatmenu.historymerchant.HistoryRedeemActivity;

import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.shashank.sony.fancytoastlib.FancyToast;

public final class FilterDateLambda extends Lambda<Unit> implements Function5<String, String, String, Integer, Integer, Unit> {
    public final HistoryRedeemActivity activity;

    public FilterDateLambda(HistoryRedeemActivity historyRedeemActivity) {
        // Arity of five, matching the Function5 parameters.
        super(5);
        this.activity = historyRedeemActivity;
    }

    @Override
    public Unit invoke(String startDate, String endDate, String month, Integer filterMonth, Integer filterYear) {
        // The boxed Integer arguments are unboxed here, so a null filterMonth or filterYear throws
        // NullPointerException before applyFilter runs.
        applyFilter(startDate, endDate, month, filterMonth.intValue(), filterYear.intValue());
        return Unit.INSTANCE;
    }

    public final void applyFilter(String startDate, String endDate, String month, int filterMonth, int filterYear) {
        if (startDate == null) {
            Intrinsics.checkParameterIsNotNull(null, "startDate");
            throw null;
        }
        if (endDate == null) {
            Intrinsics.checkParameterIsNotNull(null, "endDate");
            throw null;
        }
        if (month == null) {
            Intrinsics.checkParameterIsNotNull(null, "month");
            throw null;
        }
        HistoryRedeemActivity.setStartDate(this.activity, startDate);
        HistoryRedeemActivity.setEndDateValue(this.activity, endDate);
        HistoryRedeemActivity.setFilterMonth(this.activity, filterMonth);
        HistoryRedeemActivity.setFilterYear(this.activity, filterYear);
        // hasMore is cleared and offset reset to 0; the query then asks for the first page, and
        // HistoryScrollListener may request further pages again.
        HistoryRedeemActivity.setLoaded(this.activity, false);
        HistoryRedeemActivity.setHasMore(this.activity, false);
        HistoryRedeemActivity.setOffset(this.activity, 0);
        TextView textView = (TextView) this.activity.findCachedView(ViewIds.textViewMonthHistory);
        Intrinsics.checkExpressionValueIsNotNull(textView, "textViewMonthHistory");
        // With a nonzero year, month M and year Y show as "M Y", joined by one space; a year of 0
        // shows the month alone.
        textView.setText(filterYear != 0 ? month + ' ' + filterYear : month);
        TextView monthTextView = (TextView) this.activity.findCachedView(ViewIds.textViewMonthHistory);
        Intrinsics.checkExpressionValueIsNotNull(monthTextView, "textViewMonthHistory");
        monthTextView.setGravity(Gravity.CENTER);
        ReportQuery reportQuery = new ReportQuery();
        // The date range is set only when both dates are non-empty; otherwise the query carries no
        // dates.
        if (startDate.length() > 0) {
            if (endDate.length() > 0) {
                reportQuery.setStartDate(startDate);
                reportQuery.setEndDate(endDate);
            }
        }
        SearchFilter searchFilter = new SearchFilter();
        // The limit is the activity's page size and the offset is the 0 set above, sorted in
        // "DESC" order.
        searchFilter.setLimit(HistoryRedeemActivity.getPageSize(this.activity));
        searchFilter.setOffset(HistoryRedeemActivity.getOffset(this.activity));
        searchFilter.setDir("DESC");
        reportQuery.setFilter(searchFilter);
        NetworkChecker networkChecker = NetworkChecker.create();
        // With no connection no request is made. The loader is hidden, a toast is shown and the
        // lost-connection view is made visible.
        if (networkChecker.isConnected(this.activity)) {
            this.activity.showLoading(true);
            // The presenter is cast to reach loadHistory, which is declared on
            // HistoryRedeemPresenterImpl.
            HistoryRedeemPresenter presenter = this.activity.getPresenter();
            ((HistoryRedeemPresenterImpl) presenter).loadHistory(this.activity, reportQuery);
            return;
        }
        this.activity.showLoading(false);
        String message = AppUtils.getString(this.activity, R.string.text_no_internet_connection);
        FancyToast.makeText(this.activity, message, FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
        View findCachedView = this.activity.findCachedView(ViewIds.includeLostConnectionHistoryRedeemMerchant);
        Intrinsics.checkExpressionValueIsNotNull(findCachedView, "includeLostConnectionHistoryRedeemMerchant");
        findCachedView.setVisibility(View.VISIBLE);
    }
}
