/*
 * Keeps the save button of the PIN form in step with the three PIN fields: after any text change
 * it reads all three lengths and switches the button's background and enabled state together.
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

public final class NewPinTextWatcher implements TextWatcher {
   public final ForgotPinActivity listener;

   public NewPinTextWatcher(ForgotPinActivity activity) {
      this.listener = activity;
   }

   @Override
   public void afterTextChanged(Editable editable) {
      // All fields are re-read on each change, so the result does not depend on which field fired
      // the watcher.
      int temporaryPinLength = AppUtils.textLength((EditText)this.listener.findViewCache(ViewIds.editTextTemporaryPIN), "editTextTemporaryPIN");
      // Starts true and is cleared only in the else branch; a length of 5 or 7 in any field counts
      // as not ready.
      boolean enabled = true;
      Button saveButton;
      // Saving is enabled only when all three PIN fields hold six characters
      if(temporaryPinLength == 6 && AppUtils.textLength((EditText)this.listener.findViewCache(ViewIds.editTextNewPIN), "editTextNewPIN") == 6 && AppUtils.textLength((EditText)this.listener.findViewCache(ViewIds.editTextRepeatPIN), "editTextRepeatPIN") == 6) {
         ((Button)this.listener.findViewCache(ViewIds.buttonSaveNewPin)).setBackgroundResource(R.drawable.click_button_orange_full);
         saveButton = (Button)this.listener.findViewCache(ViewIds.buttonSaveNewPin);
      } else {
         ((Button)this.listener.findViewCache(ViewIds.buttonSaveNewPin)).setBackgroundResource(R.drawable.bg_grey_full_rad100);
         saveButton = (Button)this.listener.findViewCache(ViewIds.buttonSaveNewPin);
         enabled = false;
      }

      // Enabling is done once after the branch, so background and enabled state always agree.
      saveButton.setEnabled(enabled);
   }

   @Override
   public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence sequence, int start, int before, int count) {
   }
}
