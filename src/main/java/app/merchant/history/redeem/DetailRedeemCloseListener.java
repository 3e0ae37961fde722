/*
 * Click listener that closes the redeem-history detail activity it holds by calling finish on it,
 * whichever view was clicked.
 */
package app.merchant.history.redeem;

import android.view.View;

import com.solvarex.solvarex.ui.activity.merchnatmenu.historymerchant.detailhistorymerchant.DetailHistoryRedeemActivity;

public final class DetailRedeemCloseListener implements View.OnClickListener {
    public final DetailHistoryRedeemActivity activity;

    public DetailRedeemCloseListener(DetailHistoryRedeemActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        this.activity.finish();
    }
}
