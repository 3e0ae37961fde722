/*
 * Scroll listener that pages the redemption history. Once the scroll reaches the bottom with no
 * page request pending, it advances the activity's offset and rebuilds the ReportQuery from the
 * stored date range. It then asks the presenter for the next page. hasMore serves as the pending
 * flag: it is set before the request, and both FilterDateLambda and the offline path here clear
 * it.
 */
package app.ui.historyredeem;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.helper.NetworkChecker;
import app.search.SearchFilter;
import app.voucher.transaction.ReportQuery;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.merchnatmenu.historymerchant.HistoryRedeemActivity;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ids.ViewIds;

import com.shashank.sony.fancytoastlib.FancyToast;

public final class HistoryScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final HistoryRedeemActivity activity;

    public HistoryScrollListener(HistoryRedeemActivity historyRedeemActivity) {
        this.activity = historyRedeemActivity;
    }

    // Loads the next page once the content is scrolled to the bottom.
    @Override // androidx.core.widget.NestedScrollView.OnScrollChangeListener
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Starts true and is cleared when the scroll is not exactly at the bottom.
        boolean atBottom = true;
        if (nestedScrollView != null) {
            View childAt = nestedScrollView.getChildAt(0);
            Intrinsics.checkExpressionValueIsNotNull(childAt, "v!!.getChildAt(0)");
            // The bottom is reached when scrollY equals the child's height minus the viewport's
            // height; for example, a 2000-pixel child in an 800-pixel view counts only at scrollY
            // 1200.
            if (scrollY != childAt.getMeasuredHeight() - nestedScrollView.getMeasuredHeight()) {
                atBottom = false;
            }
            if (atBottom) {
                // A true hasMore means a page is already requested, so repeated bottom events
                // while it loads do nothing.
                if (!HistoryRedeemActivity.isHasMore(this.activity)) {
                    HistoryRedeemActivity.setHasMore(this.activity, true);
                    // The offset grows by getPageSizeExtended, while the limit below uses
                    // getPageSize; with an extended size of 10, an offset of 0 becomes 10.
                    HistoryRedeemActivity.setOffset(this.activity, HistoryRedeemActivity.getOffset(this.activity) + HistoryRedeemActivity.getPageSizeExtended(this.activity));
                    ReportQuery reportQuery = new ReportQuery();
                    // The date range is sent only when both stored dates are non-empty, the same
                    // rule FilterDateLambda applies.
                    if (HistoryRedeemActivity.getStartDate(this.activity).length() > 0) {
                        if (HistoryRedeemActivity.getEndDate(this.activity).length() > 0) {
                            reportQuery.setStartDate(HistoryRedeemActivity.getStartDate(this.activity));
                            reportQuery.setEndDate(HistoryRedeemActivity.getEndDate(this.activity));
                        }
                    }
                    SearchFilter searchFilter = new SearchFilter();
                    searchFilter.setLimit(HistoryRedeemActivity.getPageSize(this.activity));
                    searchFilter.setOffset(HistoryRedeemActivity.getOffset(this.activity));
                    searchFilter.setDir("DESC");
                    reportQuery.setFilter(searchFilter);
                    NetworkChecker networkChecker = NetworkChecker.create();
                    // When offline, the loader is hidden and the lost-connection view is shown.
                    // The offset and flag set above are restored so a later scroll retries.
                    if (networkChecker.isConnected(this.activity)) {
                        this.activity.showLoading(true);
                        HistoryRedeemPresenter presenter = this.activity.getPresenter();
                        ((HistoryRedeemPresenterImpl) presenter).loadHistory(this.activity, reportQuery);
                        return;
                    }
                    this.activity.showLoading(false);
                    HistoryRedeemActivity.setOffset(this.activity, HistoryRedeemActivity.getOffset(this.activity) - HistoryRedeemActivity.getPageSizeExtended(this.activity));
                    HistoryRedeemActivity.setHasMore(this.activity, false);
                    String message = AppUtils.getString(this.activity, R.string.text_no_internet_connection);
                    FancyToast.makeText(this.activity, message, FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
                    View findCachedView = this.activity.findCachedView(ViewIds.includeLostConnectionHistoryRedeemMerchant);
                    Intrinsics.checkExpressionValueIsNotNull(findCachedView, "includeLostConnectionHistoryRedeemMerchant");
                    findCachedView.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            }
            return;
        }
        // A null scroll view throws NullPointerException.
        Intrinsics.throwNpe();
        throw null;
    }
}
