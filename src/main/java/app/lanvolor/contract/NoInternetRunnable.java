/*
 * Offline feedback that AllMerchantRefreshListener posts when a refresh finds no network. It hides
 * the empty-list group and shows a long warning toast with the no-internet text. It then reveals
 * includeAllMerchant, which the refresh hides only when it is online.
 */
package app.lanvolor.contract;

import android.view.View;

import androidx.constraintlayout.widget.Group;

import com.solvarex.solvarex.R;

import app.ui.ids.ViewIds;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class NoInternetRunnable implements Runnable {
    public final AllMerchantRefreshListener parent;

    public NoInternetRunnable(AllMerchantRefreshListener parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        // Unlike NoInternetRetryRunnable, this does not call showLoading(false), because the
        // refresh path never turns loading on.
        View groupAllMerchantEmpty = (Group) this.parent.activity.findCachedView(ViewIds.groupAllMerchantEmpty);
        Intrinsics.checkExpressionValueIsNotNull(groupAllMerchantEmpty, "groupAllMerchantEmpty");
        groupAllMerchantEmpty.setVisibility(View.GONE);
        FancyToast.makeText(this.parent.activity, AppUtils.getString(this.parent.activity, R.string.text_no_internet_connection), FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
        View includeAllMerchant = this.parent.activity.findCachedView(ViewIds.includeAllMerchant);
        Intrinsics.checkExpressionValueIsNotNull(includeAllMerchant, "includeAllMerchant");
        includeAllMerchant.setVisibility(View.VISIBLE);
    }
}
