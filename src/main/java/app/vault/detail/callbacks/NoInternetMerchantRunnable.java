/*
 * Offline fallback that RefreshClickListener posts when no network is found. It clears the loading
 * state, makes the all-merchant include visible, and shows a long toast with the no-connection
 * text.
 */
package app.vault.detail.callbacks;

import android.view.View;

import app.util.AppUtils;
import app.ui.ids.ViewIds;
import com.shashank.sony.fancytoastlib.FancyToast;
import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.vault.detailvault.DetailVaultActivity;
import kotlin.jvm.internal.Intrinsics;

public final class NoInternetMerchantRunnable implements Runnable{
   /**
    * Only the listener's activity is used; it is reached through this field on each run.
    */
   public final RefreshClickListener clickListener;

   public NoInternetMerchantRunnable(RefreshClickListener listener) {
      this.clickListener = listener;
   }

   @Override
   public final void run() {
      // Undoes the loading flag that RefreshClickListener turned on before it checked
      // connectivity.
      this.clickListener.activity.setLoading(false);
      View merchantView = this.clickListener.activity.findViewById(ViewIds.includeAllMerchant);
      Intrinsics.checkExpressionValueIsNotNull(merchantView, "includeAllMerchant");
      // The online path of RefreshClickListener hides this section, so here it is set visible
      // explicitly.
      merchantView.setVisibility(View.VISIBLE);
      DetailVaultActivity activity = this.clickListener.activity;
      FancyToast.makeText(activity, AppUtils.getString(activity, R.string.text_no_internet_connection), FancyToast.LENGTH_LONG, FancyToast.DEFAULT, false).show();
   }
}
