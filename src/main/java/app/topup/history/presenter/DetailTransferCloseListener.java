/*
 * Click handler that closes the transfer detail screen by finishing its activity; the clicked view
 * is ignored, so any close control can share it.
 */
package app.topup.history.presenter;

import android.view.View;

import com.solvarex.solvarex.ui.activity.transfer.DetailTransferAgentActivity;

public final class DetailTransferCloseListener implements View.OnClickListener {
    public final DetailTransferAgentActivity activity;

    public DetailTransferCloseListener(DetailTransferAgentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
