/*
 * Dismiss action of the success dialog from ShowSuccessDialogAction. It clears the stored QR-code
 * flag, branch-code flag and vault voucher, opens MainActivity, and closes the detail screen and
 * those below it.
 */
package app.vault.detail.callbacks;

import android.content.SharedPreferences;

import app.util.AppUtils;
import com.solvarex.solvarex.ui.activity.main.MainActivity;
import com.solvarex.solvarex.ui.activity.vault.detailvault.DetailVaultActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetVaultToMainAction extends Lambda implements Function0 {
   public final ShowSuccessDialogAction successAction;

   @Override
   public Object invoke() {
      this.resetVaultToMain();
      return Unit.INSTANCE;
   }

   public final void resetVaultToMain() {
      SharedPreferences preferences = this.successAction.activity.getSharedPreferences();

      // Throws if the activity has no preferences object, rather than skipping the reset.
      if(preferences == null) {
         Intrinsics.throwNpe();
      }

      SharedPreferences.Editor editor = preferences.edit();
      editor.putBoolean("IsShowQRCode", false);
      editor.putBoolean("IsBranchCode", false);
      editor.putString("VaultVoucher", "");
      // apply writes to disk in the background but updates the in-memory values at once, so the
      // next screen reads the cleared flags.
      editor.apply();
      AppUtils.startActivity(this.successAction.activity, MainActivity.class);
      // finishAffinity runs after MainActivity is started, removing this screen and earlier ones
      // from the task.
      this.successAction.activity.finishAffinity();
   }

   public ResetVaultToMainAction(ShowSuccessDialogAction action) {
      super(0);
      this.successAction = action;
   }
}
