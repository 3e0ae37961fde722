/*
 * Enables the save button of ForgotPinActivity only when AppUtils.textLength gives 6 for each of
 * the temporary, new and repeat PIN fields, checking after every edit. The branch only picks the
 * background and the enabled flag; the single setEnabled call at the end applies it. Unlike
 * ForgotPinHintWatcher, it leaves the disable-input image alone.
 */
package app.pinchange;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import app.ui.ids.ViewIds;
import app.util.AppUtils;
import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.forgotpin.ForgotPinActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ForgotPinInputWatcher implements TextWatcher {
   public final ForgotPinActivity activity;

   @Override
   public void afterTextChanged(Editable s) {
      Button button;
      boolean enabled;
      // Deleting one digit from any field sends the button back to grey and disabled on that same
      // edit; && stops at the first field that is not 6.
      if (AppUtils.textLength((EditText)this.activity.findViewCache(ViewIds.editTextTemporaryPIN), "editTextTemporaryPIN") == 6 && AppUtils.textLength((EditText)this.activity.findViewCache(ViewIds.editTextNewPIN), "editTextNewPIN") == 6 && AppUtils.textLength((EditText)this.activity.findViewCache(ViewIds.editTextRepeatPIN), "editTextRepeatPIN") == 6) {
         ((Button)this.activity.findViewCache(ViewIds.buttonSaveNewPin)).setBackgroundResource(R.drawable.click_button_orange_full);
         button = (Button)this.activity.findViewCache(ViewIds.buttonSaveNewPin);
         Intrinsics.checkExpressionValueIsNotNull(button, "buttonSaveNewPin");
         enabled = true;
      } else {
         ((Button)this.activity.findViewCache(ViewIds.buttonSaveNewPin)).setBackgroundResource(R.drawable.bg_grey_full_rad100);
         button = (Button)this.activity.findViewCache(ViewIds.buttonSaveNewPin);
         Intrinsics.checkExpressionValueIsNotNull(button, "buttonSaveNewPin");
         enabled = false;
      }

      button.setEnabled(enabled);
   }

   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {
   }

   public ForgotPinInputWatcher(ForgotPinActivity activity) {
      super();
      this.activity = activity;
   }
}
