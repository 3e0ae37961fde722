/*
 * Runs the no-connection response for a flash sale retry: it hides the retry progress bar, shows a
 * long warning toast with the no-connection text and makes the flash sale include layout visible
 * again. It reaches the activity through the retry listener that posts it, so it keeps no activity
 * reference of its own.
 */
package app.flashsale.listener;

import android.view.View;
import android.widget.Toast;

import com.solvarex.solvarex.R;

import app.ui.ids.ViewIds;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class FlashSaleNoInternetRunnable implements Runnable {
    public final FlashSaleRetryClickListener listener;

    public FlashSaleNoInternetRunnable(FlashSaleRetryClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        View progressBarGiftFlashSale = listener.activity.findCachedView(ViewIds.progressBarGiftFlashSale);
        // Throws if the cached view lookup finds no view for this id, so a layout without it fails
        // here rather than later.
        Intrinsics.checkExpressionValueIsNotNull(progressBarGiftFlashSale, "progressBarGiftFlashSale");
        progressBarGiftFlashSale.setVisibility(View.GONE);
        FancyToast.makeText(listener.activity, AppUtils.getString(listener.activity, R.string.text_no_internet_connection),
                Toast.LENGTH_LONG, FancyToast.WARNING,
                false)
                .show();

        View includeFlashSale = listener.activity.findCachedView(ViewIds.includeFlashSale);
        Intrinsics.checkExpressionValueIsNotNull(includeFlashSale, "includeFlashSale");
        includeFlashSale.setVisibility(View.VISIBLE);
    }
}
