/*
 * Runnable that opens MainActivity from an AllMerchantActivity and then finishes that activity, so
 * Back from MainActivity does not return to it. It calls finish rather than finishAffinity,
 * leaving any activities beneath it in place.
 */
package app.lanvolor.contract;

import android.content.Intent;

import com.solvarex.solvarex.ui.activity.main.MainActivity;
import com.solvarex.solvarex.ui.activity.voucher.allmerchant.AllMerchantActivity;

public final class NavigateToMainRunnable implements Runnable {
    public final AllMerchantActivity activity;

    public NavigateToMainRunnable(AllMerchantActivity allMerchantActivity) {
        this.activity = allMerchantActivity;
    }

    @Override
    public final void run() {
        Intent intent = new Intent(this.activity, MainActivity.class);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
