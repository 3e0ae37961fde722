/*
 * Validates the PIN form when save is tapped and sends either a PIN change or a forgot-PIN
 * validation to the presenter. The changePin flag, fixed at construction, picks which request is
 * built, and both paths show progress before calling the presenter.
 */
package app.pinchange;

import android.view.View;
import android.widget.EditText;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.forgotpin.ForgotPinActivity;

import app.ui.ids.ViewIds;
import app.helper.LanguageManager;
import app.pin.PinChangeRequest;
import app.pin.PinRequest;
import com.shashank.sony.fancytoastlib.FancyToast;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;

public final class SavePinClickListener implements View.OnClickListener {
   public final ForgotPinActivity listener;
   /**
    * True builds a PinChangeRequest from all three fields; false builds a PinRequest with the
    * phone number.
    */
   public final boolean changePin;

   public SavePinClickListener(ForgotPinActivity activity, boolean changePin) {
      this.listener = activity;
      this.changePin = changePin;
   }

   @Override
   public final void onClick(View view) {
      // The new PIN must differ from the temporary one and match its repetition
      if(Intrinsics.areEqual(AppUtils.textOf((EditText)this.listener.findViewCache(ViewIds.editTextTemporaryPIN), "editTextTemporaryPIN"), ((EditText)this.listener.findViewCache(ViewIds.editTextNewPIN)).getText().toString())) {
         // The sameness check runs first, so equal temporary and new PINs warn even when the
         // repeat differs.
         FancyToast.makeText(this.listener, this.listener.getString(R.string.text_your_new_pin_cannot_be_same_as_old_pin), FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
      } else if(Intrinsics.areEqual(AppUtils.textOf((EditText)this.listener.findViewCache(ViewIds.editTextNewPIN), "editTextNewPIN"), ((EditText)this.listener.findViewCache(ViewIds.editTextRepeatPIN)).getText().toString())) {
         // Progress is shown only after both checks pass; this listener never turns it off.
         this.listener.showProgress(true);
         if(this.changePin) {
            PinChangeRequest request = new PinChangeRequest();
            // The temporary field supplies the old PIN and the repeat field the confirmation.
            request.setOldPin(((EditText)this.listener.findViewCache(ViewIds.editTextTemporaryPIN)).getText().toString());
            request.setNewPin(((EditText)this.listener.findViewCache(ViewIds.editTextNewPIN)).getText().toString());
            request.setConfirmPin(((EditText)this.listener.findViewCache(ViewIds.editTextRepeatPIN)).getText().toString());
            PinPresenter presenter = this.listener.getPresenter();
            ((PinPresenterImpl)presenter).changePin(this.listener, request);
         } else {
            PinRequest request = new PinRequest();
            request.setPhoneNumber(ForgotPinActivity.accessPhoneNumber(this.listener));
            // In this mode the temporary field, not the new PIN, is sent as the PIN, with a
            // country code derived from the activity language.
            request.setPin(((EditText)this.listener.findViewCache(ViewIds.editTextTemporaryPIN)).getText().toString());
            PinPresenter presenter = this.listener.getPresenter();
            String countryCode = LanguageManager.create().toCountryCode(ForgotPinActivity.accessLanguage(this.listener));
            ((PinPresenterImpl)presenter).validatePin(this.listener, request, countryCode);
         }
      } else {
         // Reached when the new and repeated PINs differ, for example 123456 and 123465.
         FancyToast.makeText(this.listener, AppUtils.getString(this.listener, R.string.text_your_pins_are_not_the_same), FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
      }

   }
}
