/*
 * Switches the transfer history between three kinds and is called as a two-argument Kotlin
 * function with a label and a notify type. It shows the label, stores the notify type on the
 * activity, and for types 0, 1 and 2 resets paging and builds a first-page descending query from
 * the activity's stored dates. When online, it shows the loading state and calls the presenter's
 * admin top-up, customer or agent history load. When offline, it posts a NoInternetRunnable built
 * from the type and this function. TransferHistoryFilterFunction and
 * TransferScrollLoadMoreListener later read the stored notify type to choose their presenter call.
 */
package app.topup.history.presenter;

import android.os.Build;
import android.os.Handler;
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
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.AppUtils;
import unnamed.NoInternetRunnable;

public final class TransferHistoryTypeFunction extends Lambda implements Function2 {
    public final TransferAgentActivity activity;

    @Override
    public Object invoke(Object type, Object notifyType) {
        // The label must be a String and the notify type a boxed Number; anything else throws
        // ClassCastException.
        applyHistoryType((String) type, ((Number) notifyType).intValue());
        return Unit.INSTANCE;
    }

    public TransferHistoryTypeFunction(TransferAgentActivity activity) {
        // The 2 passed to Lambda is the arity, matching Function2.
        super(2);
        this.activity = activity;
    }

    public final void applyHistoryType(String type, int notifyType) {
        // A null label throws from the parameter check before the label or notify type changes.
        if (type == null) {
            Intrinsics.checkParameterIsNotNull(null, "type");
            throw null;
        }
        TextView textViewMonthHistoryType = (TextView) this.activity.findCachedView(ViewIds.textViewMonthHistoryType);
        Intrinsics.checkExpressionValueIsNotNull(textViewMonthHistoryType, "textViewMonthHistoryType");
        textViewMonthHistoryType.setText(type);
        // The type is stored before the switch, so even a value outside 0 to 2 is kept; the filter
        // and scroll callers then read it and send nothing for it.
        TransferAgentActivity.setNotifyType(this.activity, notifyType);
        ReportQuery request;
        SearchFilter filter;
        // The three cases differ only in the presenter call and in the number passed to
        // NoInternetRunnable.
        switch (notifyType) {
            case 0:
                // Each type change restarts paging: the list is marked uninitialized, the end flag
                // is cleared and the offset is zeroed, so scrolling can fetch pages again.
                TransferAgentActivity.setListInitialized(this.activity, false);
                TransferAgentActivity.setEndReached(this.activity, false);
                TransferAgentActivity.setOffset(this.activity, 0);
                request = new ReportQuery();
                // The dates are read from the activity, as last stored by
                // TransferHistoryFilterFunction; both must be non-empty, or the query has no date
                // range.
                if (TransferAgentActivity.getStartDate(this.activity).length() > 0 && TransferAgentActivity.getEndDate(this.activity).length() > 0) {
                    request.setStartDate(TransferAgentActivity.getStartDate(this.activity));
                    request.setEndDate(TransferAgentActivity.getEndDate(this.activity));
                }
                filter = new SearchFilter();
                filter.setLimit(TransferAgentActivity.getLimit(this.activity));
                // After the reset above, the offset read here is 0, so this requests the first
                // page using the activity's limit.
                filter.setOffset(TransferAgentActivity.getOffset(this.activity));
                filter.setDir("DESC");
                request.setFilter(filter);
                if (new NetworkChecker().isConnected(this.activity)) {
                    Window window = this.activity.getWindow();
                    Intrinsics.checkExpressionValueIsNotNull(window, "window");
                    // Darkens the status bar to the progress color while the full-screen progress
                    // bar is shown.
                    window.setStatusBarColor(ContextCompat.getColor(this.activity, R.color.colorBlackProgress));
                    AppUtils.setVisibility(this.activity, ViewIds.progressBarOpenHistoryTransfer, "progressBarOpenHistoryTransfer", View.VISIBLE);
                    AppUtils.setVisibility(this.activity, ViewIds.includeTransfer, "includeTransfer", View.GONE);
                    ((SuperPointPresenter) this.activity.getPresenter()).loadTopUpHistoryByAdmin(this.activity, request);
                    return;
                }
                // The zero delay defers the runnable until after this call returns; it receives 0,
                // the current type, together with this function.
                new Handler().postDelayed(new NoInternetRunnable(0, this), 0);
                return;
            // Customer history, built with the same steps as case 0.
            case 1:
                TransferAgentActivity.setListInitialized(this.activity, false);
                TransferAgentActivity.setEndReached(this.activity, false);
                TransferAgentActivity.setOffset(this.activity, 0);
                request = new ReportQuery();
                if (TransferAgentActivity.getStartDate(this.activity).length() > 0 && TransferAgentActivity.getEndDate(this.activity).length() > 0) {
                    request.setStartDate(TransferAgentActivity.getStartDate(this.activity));
                    request.setEndDate(TransferAgentActivity.getEndDate(this.activity));
                }
                filter = new SearchFilter();
                filter.setLimit(TransferAgentActivity.getLimit(this.activity));
                filter.setOffset(TransferAgentActivity.getOffset(this.activity));
                filter.setDir("DESC");
                request.setFilter(filter);
                if (new NetworkChecker().isConnected(this.activity)) {
                    Window window2 = this.activity.getWindow();
                    Intrinsics.checkExpressionValueIsNotNull(window2, "window");
                    window2.setStatusBarColor(ContextCompat.getColor(this.activity, R.color.colorBlackProgress));
                    AppUtils.setVisibility(this.activity, ViewIds.progressBarOpenHistoryTransfer, "progressBarOpenHistoryTransfer", View.VISIBLE);
                    AppUtils.setVisibility(this.activity, ViewIds.includeTransfer, "includeTransfer", View.GONE);
                    ((SuperPointPresenter) this.activity.getPresenter()).loadCustomerHistory(this.activity, request);
                    return;
                }
                // The runnable receives 1, the customer type.
                new Handler().postDelayed(new NoInternetRunnable(1, this), 0);
                return;
            // Agent history, built with the same steps as case 0.
            case 2:
                TransferAgentActivity.setListInitialized(this.activity, false);
                TransferAgentActivity.setEndReached(this.activity, false);
                TransferAgentActivity.setOffset(this.activity, 0);
                request = new ReportQuery();
                if (TransferAgentActivity.getStartDate(this.activity).length() > 0 && TransferAgentActivity.getEndDate(this.activity).length() > 0) {
                    request.setStartDate(TransferAgentActivity.getStartDate(this.activity));
                    request.setEndDate(TransferAgentActivity.getEndDate(this.activity));
                }
                filter = new SearchFilter();
                filter.setLimit(TransferAgentActivity.getLimit(this.activity));
                filter.setOffset(TransferAgentActivity.getOffset(this.activity));
                filter.setDir("DESC");
                request.setFilter(filter);
                if (new NetworkChecker().isConnected(this.activity)) {
                    Window window3 = this.activity.getWindow();
                    Intrinsics.checkExpressionValueIsNotNull(window3, "window");
                    window3.setStatusBarColor(ContextCompat.getColor(this.activity, R.color.colorBlackProgress));
                    AppUtils.setVisibility(this.activity, ViewIds.progressBarOpenHistoryTransfer, "progressBarOpenHistoryTransfer", View.VISIBLE);
                    AppUtils.setVisibility(this.activity, ViewIds.includeTransfer, "includeTransfer", View.GONE);
                    ((SuperPointPresenter) this.activity.getPresenter()).loadAgentHistory(this.activity, request);
                    return;
                }
                // The runnable receives 2, the agent type.
                new Handler().postDelayed(new NoInternetRunnable(2, this), 0);
                return;
            // Any other type skips the reset and the request, but the label and notify type have
            // already been changed.
            default:
        }
    }
}
