/*
 * Enables the OTP submit button and gives it the orange background only when the code field holds
 * exactly four characters; otherwise the button turns grey and disabled.
 */
package app.pinchange;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.forgotpin.ForgotPinActivity;

import app.ui.ids.ViewIds;
import app.util.AppUtils;

public final class OtpTextWatcher implements TextWatcher {
   public final ForgotPinActivity listener;

   public OtpTextWatcher(ForgotPinActivity activity) {
      this.listener = activity;
   }

   @Override
   public void afterTextChanged(Editable editable) {
      // Set in both branches, so the single setEnabled call below always matches the chosen
      // background.
      boolean enabled;
      Button submitButton;
      // Submitting is enabled only when the OTP code has four characters
      if(AppUtils.textLength((EditText)this.listener.findViewCache(ViewIds.editTextOtpCode), "editTextOtpCode") == 4) {
         ((Button)this.listener.findViewCache(ViewIds.buttonSubmitOtp)).setBackgroundResource(R.drawable.click_button_orange_full);
         submitButton = (Button)this.listener.findViewCache(ViewIds.buttonSubmitOtp);
         enabled = true;
      } else {
         ((Button)this.listener.findViewCache(ViewIds.buttonSubmitOtp)).setBackgroundResource(R.drawable.bg_grey_full_rad100);
         submitButton = (Button)this.listener.findViewCache(ViewIds.buttonSubmitOtp);
         enabled = false;
      }

      // Runs on every edit, so deleting one digit from a complete code, 4 down to 3, disables the
      // button again.
      submitButton.setEnabled(enabled);
   }

   @Override
   public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence sequence, int start, int before, int count) {
   }
}
