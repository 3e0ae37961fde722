/*
 * Acts as a no-argument callback used when the success result dialog is closed. It resets the
 * voucher flags and the saved voucher in preferences. It then calls the click listener's listener
 * with true, reaching it through the success listener, response handler and redeem action.
 */
package app.voucher.dialog;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearSessionAction extends Lambda implements Function0 {
   public final ShowSuccessClickListener successListener;

   public ClearSessionAction(ShowSuccessClickListener successListener) {
      super(0);
      this.successListener = successListener;
   }

   @Override
   public Object invoke() {
      this.clearSession();
      return Unit.INSTANCE;
   }

   // Forgets the stored voucher state once the redemption is done
   public final void clearSession() {
      // These three keys are the ones VoucherRedeemResponseHandler sets on a successful
      // redemption; here they return to false and an empty string.
      SharedPreferences.Editor editor = this.successListener.responseHandler.redeemAction.clickListener.sharedPreferences.edit();
      editor.putBoolean("IsShowQRCode", false);
      editor.putBoolean("IsBranchCode", false);
      editor.putString("VaultVoucher", "");
      editor.apply();
      // Called after apply(), which updates the in-memory preferences at once, so the listener
      // already sees the cleared values.
      this.successListener.responseHandler.redeemAction.clickListener.listener.invoke(true);
   }
}
