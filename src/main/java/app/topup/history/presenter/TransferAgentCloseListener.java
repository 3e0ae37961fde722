/*
 * Click handler that finishes the transfer agent activity and closes that screen; the clicked view
 * is not consulted, so any close control can share it.
 */
package app.topup.history.presenter;

import android.view.View;

import com.solvarex.solvarex.ui.activity.transfer.TransferAgentActivity;

public final class TransferAgentCloseListener implements View.OnClickListener {
    public final TransferAgentActivity activity;

    public TransferAgentCloseListener(TransferAgentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
