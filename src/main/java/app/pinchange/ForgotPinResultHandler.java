/*
 * Handles the two-argument result of a request made from the forgot-PIN screen, a success flag and
 * a status code, by sending the user back to login, moving on to PIN validation, or showing an
 * error. The Kotlin runtime calls invoke, which unboxes both arguments and passes them to
 * handleResponse.
 */
package app.pinchange;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.forgotpin.ForgotPinActivity;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;

import app.ui.ids.ViewIds;
import app.helper.LanguageManager;
import app.pin.PinRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.util.AppUtils;

public final class ForgotPinResultHandler extends Lambda implements Function2 {
   public final ForgotPinActivity activity;

   public ForgotPinResultHandler(ForgotPinActivity activity) {
      // Arity 2 tells the Kotlin runtime this lambda takes two arguments, matching Function2.
      super(2);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object success, Object code) {
      // The arguments must be a Boolean and a Number; anything else, or null, makes the cast or
      // unboxing throw.
      this.handleResponse(((Boolean)success).booleanValue(), ((Number)code).intValue());
      return Unit.INSTANCE;
   }

   public final void handleResponse(boolean success, int code) {
      // Code 401 is checked before the success flag, so it wins even when success is true.
      if(code == 401) {
         // Session expired: clear the stored login data and return to the login screen
         SharedPreferences.Editor editor = AppUtils.getEditor(ForgotPinActivity.accessPreferences(this.activity), "Login", "Agent", "DataUser", "Session");
         editor.remove("IsMerchant");
         editor.apply();
         Intent intent = new Intent(this.activity, LoginActivity.class);
         this.activity.startActivity(intent);
         this.activity.finishAffinity();
      } else {
         if(success) {
            SharedPreferences.Editor editor = AppUtils.getEditor(ForgotPinActivity.accessPreferences(this.activity), "Login", "Agent", "DataUser", "Session");
            editor.remove("IsMerchant");
            editor.apply();
            // After the stored data is edited, validation sends the repeated PIN field as the PIN,
            // with a country code derived from the activity's language.
            PinRequest request = new PinRequest();
            request.setPhoneNumber(ForgotPinActivity.accessPhoneNumber(this.activity));
            EditText repeatPin = (EditText)this.activity.findViewCache(ViewIds.editTextRepeatPIN);
            request.setPin(repeatPin.getText().toString());
            PinPresenter presenter = this.activity.getPresenter();
            String countryCode = LanguageManager.create().toCountryCode(ForgotPinActivity.accessLanguage(this.activity));
            ((PinPresenterImpl)presenter).validatePin(this.activity, request, countryCode);
         } else {
            String message = this.activity.getResources().getString(R.string.text_failed_logout);
            this.activity.showError(message);
         }

      }
   }
}
