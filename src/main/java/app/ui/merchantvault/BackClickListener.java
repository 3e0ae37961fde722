/*
 * Click handler that calls finish on the MerchantVaultActivity it was built with, closing that
 * screen.
 */
package app.ui.merchantvault;

import android.view.View;

import com.solvarex.solvarex.ui.activity.vault.merchantvault.MerchantVaultActivity;

public final class BackClickListener implements View.OnClickListener {
   public final MerchantVaultActivity activity;

   public BackClickListener(MerchantVaultActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      this.activity.finish();
   }
}
