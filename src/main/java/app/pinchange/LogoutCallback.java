/*
 * Reacts to a request result by logging the user out only when the status code is 401; every other
 * code, successful or not, is ignored.
 */
package app.pinchange;

import android.content.Intent;
import android.content.SharedPreferences;

import com.solvarex.solvarex.ui.activity.forgotpin.ForgotPinActivity;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LogoutCallback extends Lambda implements Function2 {
   public final ForgotPinActivity listener;
   public final SharedPreferences.Editor editor;

   public LogoutCallback(ForgotPinActivity activity, SharedPreferences.Editor editor) {
      super(2);
      this.listener = activity;
      this.editor = editor;
   }

   @Override
   public Object invoke(Object success, Object code) {
      this.logoutOnUnauthorized(((Boolean)success).booleanValue(), ((Number)code).intValue());
      return Unit.INSTANCE;
   }

   public final void logoutOnUnauthorized(boolean success, int code) {
      if(code == 401) {
         // The editor comes from the caller; all five keys are removed in one batch, and apply
         // writes them asynchronously.
         this.editor.remove("Login");
         this.editor.remove("Agent");
         this.editor.remove("DataUser");
         this.editor.remove("Session");
         this.editor.remove("IsMerchant");
         this.editor.apply();
         Intent intent = new Intent(this.listener, LoginActivity.class);
         this.listener.startActivity(intent);
         // finishAffinity closes this activity and those below it with the same affinity, so going
         // back does not return to the PIN screen.
         this.listener.finishAffinity();
      }

   }
}
