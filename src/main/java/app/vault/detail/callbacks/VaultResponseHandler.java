/*
 * Reply handler for the scratch voucher call made by RequestVaultDetailAction. Code 401 logs the
 * user out the same way PinResponseHandler does. Any other code clears the QR-code flag and the
 * stored vault voucher, then finishes the detail activity. The response is checked for null but
 * its fields are never read.
 */
package app.vault.detail.callbacks;

import android.content.Intent;
import android.content.SharedPreferences;

import app.util.AppUtils;
import app.voucher.model.Marker;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;
import com.solvarex.solvarex.ui.activity.vault.detailvault.DetailVaultActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VaultResponseHandler extends Lambda implements Function2 {
   public final RequestVaultDetailAction vaultAction;

   @Override
   public Object invoke(Object response, Object code) {
      this.handleVaultResponse((Marker)response, ((Number)code).intValue());
      return Unit.INSTANCE;
   }

   public final void handleVaultResponse(Marker response, int code) {
      // A null response throws before either branch runs.
      Intrinsics.checkParameterIsNotNull(response, "response");
      SharedPreferences preferences;
      SharedPreferences.Editor editor;
      // Only 401 is special; every other code, success or error, takes the reset-and-finish path.
      // Example: code 500 still clears IsShowQRCode and finishes.
      if(code == 401) {
         preferences = this.vaultAction.activity.getSharedPreferences();
         if(preferences == null) {
            Intrinsics.throwNpe();
         }

         // Uses the same four session keys and the same IsMerchant removal as PinResponseHandler,
         // so logout behaves the same from both flows.
         editor = AppUtils.getEditor(preferences, "Login", "Agent", "DataUser", "Session");
         editor.remove("IsMerchant");
         editor.apply();
         Intent intent = new Intent(this.vaultAction.activity, LoginActivity.class);
         this.vaultAction.activity.startActivity(intent);
         // Clears the task so back cannot reach the vault screens after logout.
         this.vaultAction.activity.finishAffinity();
      } else {
         preferences = this.vaultAction.activity.getSharedPreferences();
         if(preferences == null) {
            Intrinsics.throwNpe();
         }

         // Unlike ResetVaultToMainAction, "IsBranchCode" is left unchanged on this path.
         editor = preferences.edit();
         editor.putBoolean("IsShowQRCode", false);
         editor.putString("VaultVoucher", "");
         editor.apply();
         // finish, unlike finishAffinity, closes only this activity, so the screen below it in the
         // task is shown again.
         this.vaultAction.activity.finish();
      }

   }

   public VaultResponseHandler(RequestVaultDetailAction action) {
      super(2);
      this.vaultAction = action;
   }
}
