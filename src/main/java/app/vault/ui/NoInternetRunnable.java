package app.vault.ui;

import android.view.View;

import app.ui.ids.ViewIds;
import app.util.AppUtils;
import com.shashank.sony.fancytoastlib.FancyToast;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.vault.VaultActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Posted by VaultRefreshListener when no network is found. It shows an error toast and makes
 * includeVault2 visible. Unlike RetryRefreshRunnable, it does not call
 * updateLoadingState(false).
 */
public final class NoInternetRunnable implements Runnable {
    public final VaultRefreshListener parent;

    public NoInternetRunnable(VaultRefreshListener vaultRefreshListener) {
        this.parent = vaultRefreshListener;
    }

    @Override
    public final void run() {
        VaultActivity vaultActivity = this.parent.activity;
        FancyToast.makeText(vaultActivity, AppUtils.getString(vaultActivity, R.string.text_no_internet_connection), FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
        View includeVault2View = this.parent.activity.findCachedView(ViewIds.includeVault2);
        Intrinsics.checkExpressionValueIsNotNull(includeVault2View, "includeVault2");
        includeVault2View.setVisibility(View.VISIBLE);
    }
}
