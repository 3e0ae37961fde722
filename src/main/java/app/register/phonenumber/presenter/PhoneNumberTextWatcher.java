/*
 * Keeps the confirm button in step with the phone-number field. After every edit it switches the
 * button between an enabled orange style and a disabled grey style. Only afterTextChanged does
 * work, and it reads the field through the activity instead of the Editable it is given.
 */
package app.register.phonenumber.presenter;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import app.ui.ids.ViewIds;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.register.phonenumber.RegisterPhoneNumberActivity;

public final class PhoneNumberTextWatcher implements TextWatcher {

    public final RegisterPhoneNumberActivity activity;

    public PhoneNumberTextWatcher(RegisterPhoneNumberActivity activity) {
        this.activity = activity;
    }

    /**
     * TextWatcher requires all three callbacks, so the before and during hooks stay empty.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2 ) {

    }

    @Override
    public void onTextChanged( CharSequence charSequence, int i, int i1, int i2 ) {
    }

    @Override
    public void afterTextChanged( Editable editable ) {

        // The confirm button is only enabled while a phone number has been typed
        boolean check = ((EditText) activity.findCachedViewById(ViewIds.editTextPhoneUserCheckPhoneRegister)).getText().toString().length() > 0;

        // Any character counts, so typing "8" or even a single space enables the button, while
        // deleting the last character disables it again.
        if (check) {
            ((Button) activity.findCachedViewById(ViewIds.buttonConfirmPhoneNumber)).setBackgroundResource(R.drawable.click_button_orange_full);
            ((Button) activity.findCachedViewById(ViewIds.buttonConfirmPhoneNumber)).setTextColor(Color.parseColor("#FFFFFF"));
            ((Button) activity.findCachedViewById(ViewIds.buttonConfirmPhoneNumber)).setEnabled(true);
        } else {
            ((Button) activity.findCachedViewById(ViewIds.buttonConfirmPhoneNumber)).setBackgroundResource(R.drawable.bg_grey_full_rad100);
            ((Button) activity.findCachedViewById(ViewIds.buttonConfirmPhoneNumber)).setTextColor(Color.parseColor("#FFFFFF"));
            ((Button) activity.findCachedViewById(ViewIds.buttonConfirmPhoneNumber)).setEnabled(false);
        }
    }
}
