package app.vault.detail.callbacks;

import android.view.View;

import app.app.common.AppUtils;
import app.ui.ids.ViewIds;
import app.toast.ToastUtil;
import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.vault.detailvault.DetailVaultActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Offline path for loading the vault detail. It clears loading, shows the detail include again and
 * shows a long no-connection toast.
 */
public final class NoInternetDetailRunnable implements Runnable{
    public final DetailVaultActivity activity;

    public NoInternetDetailRunnable(DetailVaultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.setLoading(false);
        View detailView = this.activity.findViewCached(ViewIds.includeDetailVault);
        Intrinsics.checkExpressionValueIsNotNull(detailView, "includeDetailVault");
        detailView.setVisibility(View.VISIBLE);
        ToastUtil.makeToast(this.activity, AppUtils.getStringResource(this.activity, R.string.text_no_internet_connection), 1, ToastUtil.TYPE_DEFAULT, false).show();
    }
}
