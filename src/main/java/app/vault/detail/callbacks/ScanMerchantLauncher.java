/*
 * Opens ScanMerchantActivity for a result with request code 88 when invoked. It does the same as
 * OpenScanMerchantAction, so either can serve as a no-argument callback that starts the scan.
 */
package app.vault.detail.callbacks;

import android.content.Intent;

import com.solvarex.solvarex.ui.activity.vault.detailvault.DetailVaultActivity;
import com.solvarex.solvarex.ui.activity.vault.scanmerchant.ScanMerchantActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScanMerchantLauncher extends Lambda implements Function0 {
   public final DetailVaultActivity activity;

   @Override
   public Object invoke() {
      this.launchScanMerchant();
      return Unit.INSTANCE;
   }

   public final void launchScanMerchant() {
      Intent intent = new Intent(this.activity, ScanMerchantActivity.class);
      // The result returns to the detail activity's onActivityResult under code 88.
      this.activity.startActivityForResult(intent, 88);
   }

   public ScanMerchantLauncher(DetailVaultActivity activity) {
      super(0);
      this.activity = activity;
   }
}
