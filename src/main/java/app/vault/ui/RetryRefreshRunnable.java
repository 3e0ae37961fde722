/*
 * Shows the no-connection state after a failed retry: it clears the loading state, shows the
 * no-internet toast and makes includeVault2 visible again, the view that RetryClickListener hides
 * on its connected path.
 */
package app.vault.ui;

import android.view.View;

import app.ui.ids.ViewIds;
import app.util.AppUtils;
import com.shashank.sony.fancytoastlib.FancyToast;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.vault.VaultActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RetryRefreshRunnable implements Runnable {
    /**
     * The activity is reached as parent.parent.activity, because RetryClickListener creates this
     * runnable and holds only its VaultRefreshListener.
     */
    public final RetryClickListener parent;

    public RetryRefreshRunnable(RetryClickListener retryClickListener) {
        this.parent = retryClickListener;
    }

    @Override
    public final void run() {
        this.parent.parent.activity.updateLoadingState(false);
        VaultActivity vaultActivity = this.parent.parent.activity;
        FancyToast.makeText(vaultActivity, AppUtils.getString(vaultActivity, R.string.text_no_internet_connection), FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
        View includeVault2View = this.parent.parent.activity.findCachedView(ViewIds.includeVault2);
        Intrinsics.checkExpressionValueIsNotNull(includeVault2View, "includeVault2");
        includeVault2View.setVisibility(View.VISIBLE);
    }
}
