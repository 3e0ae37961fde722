/*
 * Click listener that finishes the HistoryRedeemActivity it was built with, whichever view was
 * clicked.
 */
package app.ui.historyredeem;

import android.view.View;

import com.solvarex.solvarex.ui.activity.merchnatmenu.historymerchant.HistoryRedeemActivity;

public final class BackClickListener implements View.OnClickListener {
    public final HistoryRedeemActivity activity;

    public BackClickListener(HistoryRedeemActivity historyRedeemActivity) {
        this.activity = historyRedeemActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.finish();
    }
}
