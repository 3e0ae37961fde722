/*
 * Handles the confirm click on the transfer detail screen. When the device is connected, it
 * darkens the status bar, shows the progress bar, hides the detail content and asks the activity's
 * presenter to load the customer tier for the stored request. When offline, it posts a
 * DetailTransferNoInternetDelayed, which shows a warning toast and makes the detail content
 * visible again.
 */
package app.topup.history.presenter;

import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.transfer.DetailTransferAgentActivity;

import app.helper.NetworkChecker;
import app.search.SearchRequest;
import app.ui.ids.ViewIds;
import kotlin.jvm.internal.Intrinsics;

public final class DetailTransferConfirmClickListener implements View.OnClickListener {
    public final DetailTransferAgentActivity activity;
    /**
     * The request given at construction, passed unchanged to the presenter on every connected
     * click.
     */
    public final SearchRequest transferRequest;

    public DetailTransferConfirmClickListener(DetailTransferAgentActivity detailTransferAgentActivity, SearchRequest searchUser) {
        this.activity = detailTransferAgentActivity;
        this.transferRequest = searchUser;
    }

    @Override
    public final void onClick(View view) {
        if (NetworkChecker.create().isConnected(this.activity)) {
            Window window = this.activity.getWindow();
            Intrinsics.checkExpressionValueIsNotNull(window, "window");
            window.setStatusBarColor(ContextCompat.getColor(this.activity, R.color.colorBlackProgress));
            View progressBarDetailTransfer = this.activity.findCachedView(ViewIds.progressBarDetailTransfer);
            Intrinsics.checkExpressionValueIsNotNull(progressBarDetailTransfer, "progressBarDetailTransfer");
            progressBarDetailTransfer.setVisibility(View.VISIBLE);
            View includeDetailTransfer = this.activity.findCachedView(ViewIds.includeDetailTransfer);
            Intrinsics.checkExpressionValueIsNotNull(includeDetailTransfer, "includeDetailTransfer");
            // The connected path never makes the content visible again; this listener leaves that
            // state as it is.
            includeDetailTransfer.setVisibility(View.GONE);
            ((SuperPointPresenter) this.activity.getPresenter()).loadCustomerTier(this.activity, this.transferRequest);
            return;
        }
        // Even with a zero delay, the runnable goes through the main-thread queue and runs after
        // this click handler returns, not inline.
        new Handler().postDelayed(new DetailTransferNoInternetDelayed(this), 0);
    }
}
