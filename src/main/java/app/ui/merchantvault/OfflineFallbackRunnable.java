/*
 * Puts the vault screen into its offline state. It stops the loading indicator, makes the
 * includeVault view visible, and shows a long warning toast with the no-internet string. Unlike
 * the retry and refresh offline runnables, it leaves groupVaultEmpty as it is.
 */
package app.ui.merchantvault;

import android.view.View;

import app.ui.ids.ViewIds;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.vault.merchantvault.MerchantVaultActivity;

import kotlin.jvm.internal.Intrinsics;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class OfflineFallbackRunnable implements Runnable {
   public final MerchantVaultActivity activity;

   public OfflineFallbackRunnable(MerchantVaultActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      this.activity.showLoading(false);
      View includeView = this.activity._$_findCachedViewById(ViewIds.includeVault);
      Intrinsics.checkExpressionValueIsNotNull(includeView, "includeVault");
      includeView.setVisibility(View.VISIBLE);
      FancyToast.makeText(activity, activity.getResources().getString(R.string.text_no_internet_connection), FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
   }
}
