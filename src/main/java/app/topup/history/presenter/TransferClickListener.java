/*
 * Click handler that reruns whichever load the transfer screen's filter mode selects. When online,
 * it darkens the status bar, shows the progress bar and hides the transfer content, then
 * dispatches to one presenter call based on getFilterMode, and for mode 1 also on getNotifyType.
 * When offline, it clears the loading state and posts ShowNoInternetTask.
 */
package app.topup.history.presenter;

import android.os.Handler;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;

import app.helper.NetworkChecker;
import app.ui.ids.ViewIds;
import app.util.AppUtils;
import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.transfer.TransferAgentActivity;

public final class TransferClickListener implements View.OnClickListener {
    public final TransferAgentActivity activity;

    public TransferClickListener(TransferAgentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (NetworkChecker.create().isConnected(activity)) {
            Window window = activity.getWindow();

            window.setStatusBarColor(ContextCompat.getColor(activity, R.color.colorBlackProgress));
            AppUtils.setVisibility(activity, ViewIds.progressBarOpenHistoryTransfer, "progressBarOpenHistoryTransfer", View.VISIBLE);
            AppUtils.setVisibility(activity, ViewIds.includeTransfer, "includeTransfer", View.GONE);
            // Mode 0 loads the customer tier, 1 a history list and 2 the super point detail of the
            // current transaction request; any other value leads to no presenter call.
            switch (TransferAgentActivity.getFilterMode(activity)) {
                case 0:
                    ((TopUpPresenter) activity.getPresenter()).loadCustomerTier(activity, TransferAgentActivity.getCustomerRequest(activity));
                    break;
                case 1:
                    // Notify type 0, 1 or 2 picks admin top-up, customer or agent history, each
                    // built from getHistoryRequest; other values lead to no call.
                    switch (TransferAgentActivity.getNotifyType(activity)) {
                        case 0:
                            TopUpPresenter presenter = (TopUpPresenter) activity.getPresenter();
                            presenter.loadTopUpHistoryByAdmin(activity, TransferAgentActivity.getHistoryRequest(activity));
                            break;
                        case 1:
                            presenter = (TopUpPresenter) activity.getPresenter();
                            presenter.loadCustomerHistory(activity, TransferAgentActivity.getHistoryRequest(activity));
                            break;
                        case 2:
                            presenter = (TopUpPresenter) activity.getPresenter();
                            presenter.loadAgentHistory(activity, TransferAgentActivity.getHistoryRequest(activity));
                            break;
                    }
                    break;
                case 2:
                    ((TopUpPresenter) activity.getPresenter()).loadDetailSuperPointHistory(activity, TransferAgentActivity.getTransactionRequest(activity));
                    break;
            }
        } else {
            // setLoading(false) takes effect immediately, while ShowNoInternetTask runs only after
            // onClick returns, on the calling thread's Looper.
            activity.setLoading(false);
            (new Handler()).postDelayed(new ShowNoInternetTask(this), 0);
        }

    }
}
