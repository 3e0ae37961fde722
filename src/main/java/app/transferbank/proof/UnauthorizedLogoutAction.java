/*
 * Status callback that CancelPaymentConfirmAction gives to
 * TransactionRepository.cancelCreateTransaction2. On a 401 it wipes the app's stored preferences
 * and restarts at LoginActivity.
 */
package app.transferbank.proof;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.solvarex.solvarex.ui.activity.login.LoginActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UnauthorizedLogoutAction extends Lambda implements Function1 {
   public final CancelPaymentConfirmAction owner;

   public UnauthorizedLogoutAction(CancelPaymentConfirmAction owner) {
      super(1);
      this.owner = owner;
   }

   /**
    * The status arrives as a boxed Number; a null value throws NullPointerException when intValue
    * is called.
    */
   public Object invoke(Object statusCode) {
      this.onUnauthorized(((Number)statusCode).intValue());
      return Unit.INSTANCE;
   }

   /**
    * Any code other than 401 is ignored, so other results leave navigation to
    * CancelPaymentConfirmAction.
    */
   public final void onUnauthorized(int statusCode) {
      // 401: clear the stored session and go back to the login screen
      if (statusCode == 401) {
         SharedPreferences preferences = this.owner.listener.activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
         if (preferences == null) {
            Intrinsics.throwNpe();
            throw null;
         }
         SharedPreferences.Editor editor = preferences.edit();
         // clear() removes every key in the "Solvarex" preferences file, not only the session
         // entries.
         editor.clear();
         // apply() writes in the background, so the login screen starts without waiting for the
         // disk write.
         editor.apply();
         Intent intent = new Intent(this.owner.listener.activity, LoginActivity.class);
         this.owner.listener.activity.startActivity(intent);
         // finishAffinity closes this screen and those under it in the task, so back cannot return
         // to the signed-in screens.
         this.owner.listener.activity.finishAffinity();
      }

   }
}
