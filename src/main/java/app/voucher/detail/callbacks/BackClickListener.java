/*
 * Handles the back button on the voucher detail screen: with a connection it simply finishes the
 * activity, otherwise it hands off to ToMainRunnable.
 */
package app.voucher.detail.callbacks;

import android.os.Handler;
import android.view.View;

import com.solvarex.solvarex.ui.activity.voucher.detailvoucher.DetailVoucherActivity;

import app.helper.NetworkChecker;

public final class BackClickListener implements View.OnClickListener {
    public final DetailVoucherActivity activity;

    public BackClickListener(DetailVoucherActivity detailVoucherActivity) {
        activity = detailVoucherActivity;
    }

    @Override
    public final void onClick(View view) {
        if (NetworkChecker.create().isConnected(activity)) {
            activity.finish();
            return;
        }

        (new Handler()).postDelayed(new ToMainRunnable(this), 0L);
    }
}
