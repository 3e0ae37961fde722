package app.vault.ui;

import android.view.View;

import app.ui.ids.ViewIds;
import app.support.shared.util.AppUtils;
import app.widget.toast.util.ToastUtil;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.vault.VaultActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Clears the loading state, shows includeVault2 (0 is View.VISIBLE), then shows the no-internet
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
        View includeVault2View = this.activity._$_findCachedViewById(ViewIds.includeVault2);
        Intrinsics.checkExpressionValueIsNotNull(includeVault2View, "includeVault2");
        includeVault2View.setVisibility(0);
        VaultActivity vaultActivity = this.activity;
        ToastUtil.makeToast(vaultActivity, AppUtils.getString(vaultActivity, R.string.text_no_internet_connection), 1, ToastUtil.STYLE_ERROR, false).show();
    }
}
