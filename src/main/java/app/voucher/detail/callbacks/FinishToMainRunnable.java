/*
 * Opens MainActivity and then finishes the given detail activity. It does what ToMainRunnable
 * does, but holds the activity directly rather than reaching it through a BackClickListener.
 */
package app.voucher.detail.callbacks;

import android.content.Intent;

import com.solvarex.solvarex.ui.activity.main.MainActivity;
import com.solvarex.solvarex.ui.activity.voucher.detailvoucher.DetailVoucherActivity;

public final class FinishToMainRunnable implements Runnable {
    public final DetailVoucherActivity activity;

    public FinishToMainRunnable(DetailVoucherActivity detailVoucherActivity) {
        this.activity = detailVoucherActivity;
    }

    @Override
    public final void run() {
        Intent intent = new Intent(this.activity, MainActivity.class);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
