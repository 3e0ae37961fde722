/*
 * Click handler for retrying the vault load. When connected, it reloads through the activity and
 * then hides includeVault. Otherwise it posts RetryNoInternetRunnable to a Handler on the current
 * thread with zero delay, so the offline updates run after the click handling returns.
 */
package app.ui.merchantvault;

import android.os.Handler;
import android.view.View;

import app.ui.ids.ViewIds;

import com.solvarex.solvarex.ui.activity.vault.merchantvault.MerchantVaultActivity;

import app.helper.NetworkChecker;
import kotlin.jvm.internal.Intrinsics;

public final class RetryClickListener implements View.OnClickListener {
   public final MerchantVaultActivity activity;

   public RetryClickListener(MerchantVaultActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      if (NetworkChecker.create().isConnected(this.activity)) {
         MerchantVaultActivity.refreshData(this.activity);
         View includeView = this.activity._$_findCachedViewById(ViewIds.includeVault);
         Intrinsics.checkExpressionValueIsNotNull(includeView, "includeVault");
         includeView.setVisibility(View.GONE);
      } else {
         (new Handler()).postDelayed((Runnable)(new RetryNoInternetRunnable(this)), 0L);
      }

   }
}
