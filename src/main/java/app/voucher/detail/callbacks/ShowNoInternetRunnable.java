/*
 * Does the same as NoInternetRunnable but holds the activity directly: it stops loading, makes the
 * detail panel visible, then shows the no-connection warning toast. The panel is restored before
 * the toast, the reverse of NoInternetRunnable's order.
 */
package app.voucher.detail.callbacks;

import android.view.View;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.voucher.detailvoucher.DetailVoucherActivity;

import app.util.AppUtils;
import app.ui.ids.ViewIds;
import com.shashank.sony.fancytoastlib.FancyToast;
import kotlin.jvm.internal.Intrinsics;

public final class ShowNoInternetRunnable implements Runnable {
    public final DetailVoucherActivity activity;

    public ShowNoInternetRunnable(DetailVoucherActivity detailVoucherActivity) {
        activity = detailVoucherActivity;
    }

    @Override
    public final void run() {
        activity.showLoading(false);
        View includeDetailVoucher = activity
                .findViewById(ViewIds.includeDetailVoucher);
        // A missing panel throws here rather than at setVisibility.
        Intrinsics.checkExpressionValueIsNotNull(includeDetailVoucher, "includeDetailVoucher");
        includeDetailVoucher.setVisibility(View.VISIBLE);
        FancyToast.makeText(activity, AppUtils
                .getString(activity, R.string.text_no_internet_connection), 1, FancyToast.WARNING, false).show();
    }
}
