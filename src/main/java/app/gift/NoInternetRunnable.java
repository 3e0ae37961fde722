/*
 * Shows the offline state of the gift screen. RefreshClickListener posts it when no connection is
 * found. It hides the progress bar, shows a long error toast with the no-internet text, and makes
 * includeGift visible again. It reaches the views through the listener's fragment, so it must run
 * while that fragment still has its view; otherwise the lookups return null and the checks throw.
 */
package app.gift;

import android.view.View;

import com.solvarex.solvarex.R;

import app.util.AppUtils;
import com.shashank.sony.fancytoastlib.FancyToast;
import app.ui.ids.ViewIds;
import kotlin.jvm.internal.Intrinsics;

public final class NoInternetRunnable implements Runnable {
    public final RefreshClickListener listener;

    public NoInternetRunnable(RefreshClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        View progressBarGift = this.listener.fragment._$_findCachedViewById(ViewIds.progressBarGift);
        Intrinsics.checkExpressionValueIsNotNull(progressBarGift, "progressBarGift");
        progressBarGift.setVisibility(View.GONE);
        FancyToast.makeText(this.listener.fragment.getContext(), AppUtils.getString(this.listener.fragment, R.string.text_no_internet_connection), FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
        View includeGift = this.listener.fragment._$_findCachedViewById(ViewIds.includeGift);
        Intrinsics.checkExpressionValueIsNotNull(includeGift, "includeGift");
        includeGift.setVisibility(View.VISIBLE);
    }
}
