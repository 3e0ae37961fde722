/*
 * Keeps the save button of ForgotPinActivity in step with three PIN fields as the user types.
 * After each edit it reads the lengths of the temporary, new and repeat fields. Only when all
 * three are 6 does the button get the orange background and become enabled. Otherwise it gets the
 * grey background, is disabled, and the disable-input image is removed from the layout. Only
 * afterTextChanged does any work; the other two callbacks are empty.
 */
package app.pinchange;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import app.ui.ids.ViewIds;
import app.util.AppUtils;
import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.forgotpin.ForgotPinActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ForgotPinHintWatcher implements TextWatcher {
   public final ForgotPinActivity activity;

   @Override
   public void afterTextChanged(Editable s) {
      // Each length must equal 6 exactly, so lengths 6, 6 and 5 take the else branch; the &&
      // checks stop at the first field that is not 6.
      if (AppUtils.textLength((EditText)this.activity.findViewCache(ViewIds.editTextTemporaryPIN), "editTextTemporaryPIN") == 6 && AppUtils.textLength((EditText)this.activity.findViewCache(ViewIds.editTextNewPIN), "editTextNewPIN") == 6 && AppUtils.textLength((EditText)this.activity.findViewCache(ViewIds.editTextRepeatPIN), "editTextRepeatPIN") == 6) {
         ((Button)this.activity.findViewCache(ViewIds.buttonSaveNewPin)).setBackgroundResource(R.drawable.click_button_orange_full);
         Button saveButton = (Button)this.activity.findViewCache(ViewIds.buttonSaveNewPin);
         Intrinsics.checkExpressionValueIsNotNull(saveButton, "buttonSaveNewPin");
         saveButton.setEnabled(true);
      } else {
         ((Button)this.activity.findViewCache(ViewIds.buttonSaveNewPin)).setBackgroundResource(R.drawable.bg_grey_full_rad100);
         Button saveButton = (Button)this.activity.findViewCache(ViewIds.buttonSaveNewPin);
         Intrinsics.checkExpressionValueIsNotNull(saveButton, "buttonSaveNewPin");
         saveButton.setEnabled(false);
         ImageView disableInputView = (ImageView)this.activity.findViewCache(ViewIds.imageViewDisableInputPIN);
         Intrinsics.checkExpressionValueIsNotNull(disableInputView, "imageViewDisableInputPIN");
         // So the image leaves the layout rather than just becoming invisible.
         // This watcher never shows it again, even after all fields reach 6.
         disableInputView.setVisibility(View.GONE);
      }

   }

   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {
   }

   /**
    * Holds the activity so views can be looked up through its findViewCache.
    */
   public ForgotPinHintWatcher(ForgotPinActivity activity) {
      super();
      this.activity = activity;
   }
}
