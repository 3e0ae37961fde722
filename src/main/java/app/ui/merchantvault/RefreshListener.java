/*
 * Swipe-to-refresh handler for the vault screen. With a connection, it hides includeVault and
 * reloads data through the activity. Without one, it posts RefreshNoInternetRunnable with zero
 * delay. That runnable also stops the refresh spinner, because no request will stop it.
 * Connectivity is checked again on every pull.
 */
package app.ui.merchantvault;

import android.os.Handler;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.ids.ViewIds;

import com.solvarex.solvarex.ui.activity.vault.merchantvault.MerchantVaultActivity;

import app.helper.NetworkChecker;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
   public final MerchantVaultActivity activity;

   public RefreshListener(MerchantVaultActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onRefresh() {
      if (NetworkChecker.create().isConnected(this.activity)) {
         View includeView = this.activity._$_findCachedViewById(ViewIds.includeVault);
         Intrinsics.checkExpressionValueIsNotNull(includeView, "includeVault");
         includeView.setVisibility(View.GONE);
         MerchantVaultActivity.refreshData(this.activity);
      } else {
         (new Handler()).postDelayed((Runnable)(new RefreshNoInternetRunnable(this)), 0L);
      }

   }
}
