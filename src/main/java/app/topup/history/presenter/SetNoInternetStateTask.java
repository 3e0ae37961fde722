/*
 * Puts the transfer screen into its offline state for the history list: filter mode 1 is stored,
 * the transfer content is shown and a long warning toast reports the missing connection.
 */
package app.topup.history.presenter;

import android.view.View;
import app.ui.ids.ViewIds;
import app.util.AppUtils;
import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.transfer.TransferAgentActivity;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class SetNoInternetStateTask implements Runnable {

    public final TransferAgentActivity activity;

    public SetNoInternetStateTask(TransferAgentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Mode 1 is the case in TransferClickListener that picks a history load based on
        // getNotifyType.
        TransferAgentActivity.setFilterMode(activity, 1);
        AppUtils.setVisibility(activity, ViewIds.includeTransfer, "includeTransfer", View.VISIBLE);
        String message = AppUtils.getString(activity, R.string.text_no_internet_connection);
        FancyToast.makeText(activity, message, FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();

    }
}
