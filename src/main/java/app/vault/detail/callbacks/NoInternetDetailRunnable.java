/*
 * Offline fallback for the detail screen. It stops the loading state, makes the included detail
 * view visible, and shows a long toast with the no-connection text.
 */
package app.vault.detail.callbacks;

import android.view.View;

import app.util.AppUtils;
import app.ui.ids.ViewIds;
import com.shashank.sony.fancytoastlib.FancyToast;
import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.vault.detailvault.DetailVaultActivity;
import kotlin.jvm.internal.Intrinsics;

public final class NoInternetDetailRunnable implements Runnable{
    public final DetailVaultActivity activity;

    public NoInternetDetailRunnable(DetailVaultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Loading is cleared first, so the indicator stops even if the view lookup below throws.
        this.activity.setLoading(false);
        View detailView = this.activity.findViewById(ViewIds.includeDetailVault);
        // Throws if the activity's layout has no view with this include id.
        Intrinsics.checkExpressionValueIsNotNull(detailView, "includeDetailVault");
        detailView.setVisibility(View.VISIBLE);
        FancyToast.makeText(this.activity, AppUtils.getString(this.activity, R.string.text_no_internet_connection), FancyToast.LENGTH_LONG, FancyToast.DEFAULT, false).show();
    }
}
