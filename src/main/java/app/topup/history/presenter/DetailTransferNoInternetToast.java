/*
 * Shows a long warning toast with the no-internet text on the transfer detail activity, then makes
 * the included detail content visible again. Its steps match DetailTransferNoInternetRetry, and
 * both hold the activity itself.
 */
package app.topup.history.presenter;

import android.view.View;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.transfer.DetailTransferAgentActivity;

import app.ui.ids.ViewIds;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class DetailTransferNoInternetToast implements Runnable {
    public final DetailTransferAgentActivity activity;

    public DetailTransferNoInternetToast(DetailTransferAgentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        FancyToast.makeText(this.activity, AppUtils.getString(this.activity, R.string.text_no_internet_connection), FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
        // The view comes from the activity's cache by id; a null result makes the check below
        // throw rather than skip the visibility change.
        View includeDetailTransfer = this.activity.findCachedView(ViewIds.includeDetailTransfer);
        Intrinsics.checkExpressionValueIsNotNull(includeDetailTransfer, "includeDetailTransfer");
        includeDetailTransfer.setVisibility(View.VISIBLE);
    }
}
