/*
 * Runnable posted by DetailTransferConfirmClickListener when there is no connection. It reaches
 * the activity through the listener's field, shows a long warning toast with the no-internet text
 * and makes the detail content visible. It leaves the status bar and progress bar alone, because
 * the offline path never changed them.
 */
package app.topup.history.presenter;

import android.view.View;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.transfer.DetailTransferAgentActivity;

import app.ui.ids.ViewIds;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class DetailTransferNoInternetDelayed implements Runnable {
    public final DetailTransferConfirmClickListener listener;

    public DetailTransferNoInternetDelayed(DetailTransferConfirmClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        DetailTransferAgentActivity activity = this.listener.activity;
        FancyToast.makeText(activity, AppUtils.getString(activity, R.string.text_no_internet_connection), FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
        // A null view lookup makes the check below throw, after the toast has already been shown.
        View includeDetailTransfer = this.listener.activity.findCachedView(ViewIds.includeDetailTransfer);
        Intrinsics.checkExpressionValueIsNotNull(includeDetailTransfer, "includeDetailTransfer");
        includeDetailTransfer.setVisibility(View.VISIBLE);
    }
}
