/*
 * Offline feedback that LoadMerchantsClickListener posts when there is no network. It ends the
 * loading state and hides the empty-list group. It then shows a long warning toast with the
 * no-internet text and makes includeAllMerchant visible again.
 */
package app.lanvolor.contract;

import android.view.View;

import androidx.constraintlayout.widget.Group;

import com.solvarex.solvarex.R;

import app.ui.ids.ViewIds;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class NoInternetRetryRunnable implements Runnable {
    public final LoadMerchantsClickListener parent;

    public NoInternetRetryRunnable(LoadMerchantsClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        // Loading is switched off here because the click listener turned it on before its network
        // check.
        this.parent.activity.showLoading(false);
        // The cached view is cast to Group and asserted non-null, so a missing view throws.
        View groupAllMerchantEmpty = (Group) this.parent.activity.findCachedView(ViewIds.groupAllMerchantEmpty);
        Intrinsics.checkExpressionValueIsNotNull(groupAllMerchantEmpty, "groupAllMerchantEmpty");
        groupAllMerchantEmpty.setVisibility(View.GONE);
        FancyToast.makeText(this.parent.activity, AppUtils.getString(this.parent.activity, R.string.text_no_internet_connection), FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
        View includeAllMerchant = this.parent.activity.findCachedView(ViewIds.includeAllMerchant);
        Intrinsics.checkExpressionValueIsNotNull(includeAllMerchant, "includeAllMerchant");
        includeAllMerchant.setVisibility(View.VISIBLE);
    }
}
