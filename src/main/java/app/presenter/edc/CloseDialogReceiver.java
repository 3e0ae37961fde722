/*
 * On a broadcast carrying the close-dialog action, this dismisses the QR code dialog if it is
 * showing and rewinds the activity's paging state to the first page. It then reloads the list
 * through the presenter when the device is online; offline, it shows a no-connection toast and the
 * lost-connection view. The offset and the empty flag are also used by EdcListScrollListener,
 * which moves the offset forward one page at a time, while this receiver sets it back to 0.
 */
package app.presenter.edc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.merchnatmenu.edclist.EDCListActivity;

import app.helper.NetworkChecker;
import app.search.SearchFilter;
import app.search.SearchRequest;
import app.ui.ids.ViewIds;
import app.util.AppUtils;
import app.voucher.dialog.QrCodeDialog;
import kotlin.jvm.internal.Intrinsics;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class CloseDialogReceiver extends BroadcastReceiver {
    /**
     * The list screen whose paging fields, window, cached views and presenter this receiver reads
     * and changes.
     */
    public final EDCListActivity activity;

    public CloseDialogReceiver(EDCListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null context or intent fails the Kotlin parameter check before any work is done.
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
        }
        if (intent == null) {
            Intrinsics.checkParameterIsNotNull(null, "intent");
            throw null;
        }
        // Only this action triggers the reset; a broadcast with any other action falls through and
        // does nothing.
        boolean isCloseDialogAction = Intrinsics.areEqual(intent.getAction(), "com.solvarex.solvarex.action.close.dialog");
        if (isCloseDialogAction) {
            // Any exception from reading or dismissing the companion dialog is printed, and the
            // reset and reload still run afterwards.
            try {
                if (QrCodeDialog.companion.getDialog().isShowing())
                    QrCodeDialog.companion.getDialog().dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Clearing both flags and setting the offset to 0 lets paging start over; the scroll
            // listener skips loading while the empty flag is true.
            EDCListActivity.setListLoaded(activity, false);
            EDCListActivity.setListEmpty(activity, false);
            EDCListActivity.setOffset(activity, 0);
            // The request asks for the first page: the limit comes from the activity's page limit,
            // the offset is the 0 just set, and the direction is DESC.
            SearchRequest searchRequest = new SearchRequest();
            SearchFilter searchFilter = new SearchFilter();
            searchFilter.setLimit(EDCListActivity.getPageLimit(activity));
            searchFilter.setOffset(EDCListActivity.getOffset(activity));
            searchFilter.setDir("DESC");
            searchRequest.setFilter(searchFilter);
            NetworkChecker networkChecker = NetworkChecker.create();
            if (networkChecker.isConnected(activity)) {
                // The loading state and a dark status bar mark the request in progress;
                // setStatusBarColor needs API 21, hence the version check.
                activity.setLoading(true);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Window window = activity.getWindow();
                    Intrinsics.checkExpressionValueIsNotNull(window, "window");
                    window.setStatusBarColor(ContextCompat.getColor(activity, R.color.colorBlackProgress));
                }
                // The lost-connection view is hidden before the reload is sent through the
                // activity's presenter, which is cast to EdcPresenter.
                View lostConnectionView = activity.findCachedView(ViewIds.includeLostConnectionEDCList);
                Intrinsics.checkExpressionValueIsNotNull(lostConnectionView, "includeLostConnectionEDCList");
                lostConnectionView.setVisibility(View.GONE);
                EdcListPresenterContract presenter = activity.getPresenter();
                ((EdcPresenter) presenter).loadEdcList(activity, searchRequest);
            } else {
                // When offline no request is made, but the paging state stays reset to offset 0,
                // so the next successful load starts from the first page.
                activity.setLoading(false);
                FancyToast.makeText(activity, AppUtils.getString(activity, R.string.text_no_internet_connection), FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
                View lostConnectionView = activity.findCachedView(ViewIds.includeLostConnectionEDCList);
                Intrinsics.checkExpressionValueIsNotNull(lostConnectionView, "includeLostConnectionEDCList");
                lostConnectionView.setVisibility(View.VISIBLE);
            }
        }
    }
}
