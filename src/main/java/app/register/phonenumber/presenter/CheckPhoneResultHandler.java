/*
 * Acts on an integer choice made on the phone-number registration screen, as a one-argument Kotlin
 * function object. Choice 0 opens PIN entry in login mode for the phone number already entered and
 * closes the registration screen. Choice 1 warns the user to pick a different number and resets
 * the phone field for new input. Any other value does nothing.
 */
package app.register.phonenumber.presenter;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.ui.ids.ViewIds;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.inputpin.InputPinActivity;
import com.solvarex.solvarex.ui.activity.register.phonenumber.RegisterPhoneNumberActivity;
import com.hbb20.CountryCodePicker;

import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class CheckPhoneResultHandler extends Lambda implements Function1 {

    public final RegisterPhoneNumberActivity activity;

    public CheckPhoneResultHandler(RegisterPhoneNumberActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1) {
        // Casting to Number rather than Integer lets any numeric box through; intValue truncates,
        // so 1.9 becomes 1.
        handleResult(((Number) p1).intValue());
        return Unit.INSTANCE;
    }

    // 0 continues to PIN entry as a login, 1 asks for another phone number
    public final void handleResult(int action) {
        switch (action) {
            case 0:
                Intent intent = new Intent(activity, InputPinActivity.class);
                // InputPinActivity receives the number and the "login" status under these extra
                // keys.
                intent.putExtra("PhoneNumber", activity.getPhoneNumber());
                intent.putExtra("StatusUser", "login");

                activity.startActivity(intent);
                // Finishing removes the registration screen, so Back from PIN entry does not
                // return here.
                activity.finish();
                break;

            case 1:
                FancyToast.makeText(activity,
                        AppUtils.getString(activity,
                                R.string.text_use_a_different_phone_number_to_create_a_new_account), Toast.LENGTH_LONG, FancyToast.WARNING, false)
                        .show();

                ((CountryCodePicker) activity.findCachedViewById(ViewIds.countryCodePickerCheckPhoneRegister)).setVisibility(View.VISIBLE);
                ((EditText) activity.findCachedViewById(ViewIds.editTextPhoneUserCheckPhoneRegister)).setEnabled(true);
                ((EditText) activity.findCachedViewById(ViewIds.editTextPhoneUserCheckPhoneRegister)).setText("");
                // Clearing the text empties the field for a fresh number; if
                // PhoneNumberTextWatcher is attached, it also disables the confirm button.
                break;

            default:
                break;
        }
    }
}
