package app.vault.ui;

import android.view.View;

import app.ui.ids.ViewIds;
import app.util.AppUtils;
import com.shashank.sony.fancytoastlib.FancyToast;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.vault.VaultActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Clears the loading state, shows includeVault2, then shows the no-internet
 * toast. It holds the activity directly instead of going through a listener.
 */
public final class NoInternetMessageRunnable implements Runnable {
    public final VaultActivity activity;

    public NoInternetMessageRunnable(VaultActivity vaultActivity) {
        this.activity = vaultActivity;
    }

    @Override
    public final void run() {
        this.activity.updateLoadingState(false);
        View includeVault2View = this.activity.findCachedView(ViewIds.includeVault2);
        Intrinsics.checkExpressionValueIsNotNull(includeVault2View, "includeVault2");
        includeVault2View.setVisibility(View.VISIBLE);
        FancyToast.makeText(this.activity, AppUtils.getString(this.activity, R.string.text_no_internet_connection), FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
    }
}
