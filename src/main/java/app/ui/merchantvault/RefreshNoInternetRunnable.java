package app.ui.merchantvault;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.ids.ViewIds;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.vault.merchantvault.MerchantVaultActivity;

import kotlin.jvm.internal.Intrinsics;
import com.shashank.sony.fancytoastlib.FancyToast;

/**
 * Posted by RefreshListener when swipe-to-refresh finds no connection. It stops the refresh
 * spinner, hides the empty-state group, shows the no-internet message, and reveals includeVault.
 */
public final class RefreshNoInternetRunnable implements Runnable {
   public final RefreshListener refreshListener;

   public RefreshNoInternetRunnable(RefreshListener refreshListener) {
      this.refreshListener = refreshListener;
   }

   @Override
   public final void run() {
      View emptyGroup = (Group)this.refreshListener.activity._$_findCachedViewById(ViewIds.groupVaultEmpty);
      Intrinsics.checkExpressionValueIsNotNull(emptyGroup, "groupVaultEmpty");
      // No request runs, so the refresh spinner is stopped here.
      ((SwipeRefreshLayout)this.refreshListener.activity._$_findCachedViewById(ViewIds.swipeRefreshLayoutMerchantVault)).setRefreshing(false);
      emptyGroup.setVisibility(View.GONE);
      MerchantVaultActivity activity = this.refreshListener.activity;
      FancyToast.makeText(activity, activity.getResources().getString(R.string.text_no_internet_connection), FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
      View includeView = this.refreshListener.activity._$_findCachedViewById(ViewIds.includeVault);
      Intrinsics.checkExpressionValueIsNotNull(includeView, "includeVault");
      includeView.setVisibility(View.VISIBLE);
   }
}
