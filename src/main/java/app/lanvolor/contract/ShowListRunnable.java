/*
 * Ends the loading state and makes includeAllMerchant visible. Because it changes views, it has to
 * run on the UI thread.
 */
package app.lanvolor.contract;

import android.view.View;

import com.solvarex.solvarex.ui.activity.voucher.allmerchant.AllMerchantActivity;

import app.ui.ids.ViewIds;
import kotlin.jvm.internal.Intrinsics;

public final class ShowListRunnable implements Runnable {
    public final AllMerchantActivity activity;

    public ShowListRunnable(AllMerchantActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.showLoading(false);
        // findCachedView's result is asserted non-null, so a missing view throws instead of being
        // skipped.
        View includeAllMerchant = this.activity.findCachedView(ViewIds.includeAllMerchant);
        Intrinsics.checkExpressionValueIsNotNull(includeAllMerchant, "includeAllMerchant");
        includeAllMerchant.setVisibility(View.VISIBLE);
    }
}
