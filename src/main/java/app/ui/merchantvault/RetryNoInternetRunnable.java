/*
 * Offline path of RetryClickListener. It hides the loading indicator and the empty-state group,
 * shows the long no-internet warning toast, then reveals includeVault. It reaches the activity
 * through the listener's field rather than holding its own reference.
 */
package app.ui.merchantvault;

import android.view.View;

import androidx.constraintlayout.widget.Group;

import app.ui.ids.ViewIds;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.vault.merchantvault.MerchantVaultActivity;

import kotlin.jvm.internal.Intrinsics;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class RetryNoInternetRunnable implements Runnable {
   public final RetryClickListener clickListener;

   public RetryNoInternetRunnable(RetryClickListener clickListener) {
      this.clickListener = clickListener;
   }

   @Override
   public final void run() {
      this.clickListener.activity.showLoading(false);
      // The cast to Group throws ClassCastException if the id maps to another view type; the check
      // after it only rejects null.
      View emptyGroup = (Group)this.clickListener.activity._$_findCachedViewById(ViewIds.groupVaultEmpty);
      Intrinsics.checkExpressionValueIsNotNull(emptyGroup, "groupVaultEmpty");
      emptyGroup.setVisibility(View.GONE);
      MerchantVaultActivity activity = this.clickListener.activity;
      FancyToast.makeText(activity, activity.getResources().getString(R.string.text_no_internet_connection), FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
      View includeView = this.clickListener.activity._$_findCachedViewById(ViewIds.includeVault);
      Intrinsics.checkExpressionValueIsNotNull(includeView, "includeVault");
      includeView.setVisibility(View.VISIBLE);
   }
}
