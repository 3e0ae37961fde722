/*
 * Runnable posted by AgentSelectionHandler when offline. It reaches the activity through that
 * handler, sets filter mode 2, warns with a toast and shows the transfer content.
 */
package app.topup.history.presenter;

import android.view.View;
import app.ui.ids.ViewIds;
import app.util.AppUtils;
import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.transfer.TransferAgentActivity;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class NoInternetErrorTask implements Runnable {
    public final AgentSelectionHandler task;

    public NoInternetErrorTask(AgentSelectionHandler task) {
        this.task = task;
    }

    @Override
    public final void run() {
        TransferAgentActivity.setFilterMode(task.activity, 2);
        String message = AppUtils.getString(task.activity, R.string.text_no_internet_connection);
        FancyToast.makeText(task.activity, message, FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
        // Setting the content to VISIBLE keeps the screen usable, since the offline path of
        // AgentSelectionHandler made no view changes before posting this.
        AppUtils.setVisibility(task.activity, ViewIds.includeTransfer, "includeTransfer", View.VISIBLE);
    }
}
