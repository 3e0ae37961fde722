/*
 * Runs when CheckVoucherClickListener finds no connection. It stops the loading indicator and
 * shows a warning toast with the no-connection text. It then makes the detail panel visible,
 * undoing the GONE that the online path of that listener sets.
 */
package app.voucher.detail.callbacks;

import android.view.View;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.voucher.detailvoucher.DetailVoucherActivity;

import app.util.AppUtils;
import app.ui.ids.ViewIds;
import com.shashank.sony.fancytoastlib.FancyToast;
import kotlin.jvm.internal.Intrinsics;

public final class NoInternetRunnable implements Runnable {
    public final CheckVoucherClickListener clickListener;

    public NoInternetRunnable(CheckVoucherClickListener checkVoucherClickListener) {
        clickListener = checkVoucherClickListener;
    }

    @Override
    public final void run() {
        // The activity is reached through the click listener's public field, so this runnable only
        // works with a listener built for a live activity.
        this.clickListener.activity.showLoading(false);
        FancyToast.makeText(this.clickListener.activity, AppUtils
                .getString(this.clickListener.activity,
                        R.string.text_no_internet_connection), 1, FancyToast.WARNING, false).show();
        View includeDetailVoucher = this.clickListener.activity
                .findViewById(ViewIds.includeDetailVoucher);
        // If the panel is absent, this check throws instead of failing at setVisibility.
        Intrinsics.checkExpressionValueIsNotNull(includeDetailVoucher, "includeDetailVoucher");
        includeDetailVoucher.setVisibility(View.VISIBLE);
    }
}
