/*
 * Covers sign-up as a chain of screens: phone number, OTP, profile data, referral code, PIN, then
 * the main screen. Each screen is built by hand from the intent the previous one recorded through
 * next, because Robolectric does not launch started activities. A second test checks that a
 * mismatched PIN confirmation starts nothing. device runs before each test and fixes the device id
 * and the app language, so the flow starts from the same settings every time.
 */
package com.solvarex.solvarex.ui.activity.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.hbb20.CountryCodePicker;
import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ServerTest;
import com.solvarex.solvarex.ui.activity.inputpin.InputPinActivity;
import com.solvarex.solvarex.ui.activity.main.MainActivity;
import com.solvarex.solvarex.ui.activity.otp.OtpActivity;
import com.solvarex.solvarex.ui.activity.register.phonenumber.RegisterPhoneNumberActivity;
import com.solvarex.solvarex.ui.activity.register.profiledata.RegisterProfileDataActivity;
import com.solvarex.solvarex.ui.activity.register.referalcode.RegisterReferralCodeActivity;

import app.ui.ids.ViewIds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Sign up: phone number, OTP, profile data, referral code (skipped), a PIN twice, then the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest extends ServerTest {
    private Application app;

    @Before
    public void device() {
        app = RuntimeEnvironment.getApplication();
        // A fixed ANDROID_ID gives each run the same device id; the screens read it through the
        // content resolver.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-new-1");
        app.getSharedPreferences("Solvarex", 0).edit().putString("Language", "en").commit();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void newNumberSignsUpWithOtpProfileAndPin() throws Exception {
        Activity phone = Robolectric.buildActivity(RegisterPhoneNumberActivity.class).setup().get();
        ((CountryCodePicker) phone.findViewById(ViewIds.countryCodePickerCheckPhoneRegister)).setCountryForNameCode("ID");
        type(phone, ViewIds.editTextPhoneUserCheckPhoneRegister, "81277770001");
        phone.findViewById(ViewIds.buttonConfirmPhoneNumber).performClick();
        Intent otpScreen = next(OtpActivity.class);
        // The OTP screen is opened in register mode through this extra, not in sign-in mode.
        assertTrue(otpScreen.getBooleanExtra("Register", false));

        Activity otp = Robolectric.buildActivity(OtpActivity.class, otpScreen).setup().get();
        // The number given to otpFor is the picker's country code followed by the typed digits.
        type(otp, ViewIds.firstPinViewOtp, otpFor("6281277770001"));
        otp.findViewById(ViewIds.buttonConfirmOtp).performClick();
        Intent profileScreen = next(RegisterProfileDataActivity.class);

        Activity profile = Robolectric.buildActivity(RegisterProfileDataActivity.class, profileScreen).setup().get();
        type(profile, ViewIds.editTextFirstNameRegister, "Rina");
        type(profile, ViewIds.editTextLastNameRegister, "Wati");
        type(profile, ViewIds.editTextEmailRegister, "rina@example.com");
        ((CheckBox) profile.findViewById(ViewIds.checkBoxTermOfServicesRegister)).setChecked(true);
        profile.findViewById(ViewIds.buttonSubmitRegisterData).performClick();
        Intent referralScreen = next(RegisterReferralCodeActivity.class);

        Activity referral = Robolectric.buildActivity(RegisterReferralCodeActivity.class, referralScreen).setup().get();
        // The referral step is skipped through the menu item, so the PIN screen is reached without
        // a referral code.
        shadowOf(referral).clickMenuItem(R.id.itemSkip);
        Intent pinScreen = next(InputPinActivity.class);
        // StatusUser "register" puts the PIN screen in sign-up mode; the second test builds the
        // screen with the same extra.
        assertEquals("register", pinScreen.getStringExtra("StatusUser"));

        Activity pin = Robolectric.buildActivity(InputPinActivity.class, pinScreen).setup().get();
        type(pin, ViewIds.firstPinViewInputPIN, "135790");
        pin.findViewById(ViewIds.buttonConfirmInputPIN).performClick();
        // The same PIN is entered a second time as the confirmation; only then does the main
        // screen start and the Login flag become true.
        type(pin, ViewIds.firstPinViewInputPIN, "135790");
        pin.findViewById(ViewIds.buttonConfirmInputPIN).performClick();
        next(MainActivity.class);
        assertTrue(app.getSharedPreferences("Solvarex", 0).getBoolean("Login", false));
    }

    @Test
    public void confirmingADifferentPinStartsThePinOver() {
        Activity pin = Robolectric.buildActivity(InputPinActivity.class, new Intent(app, InputPinActivity.class)
                .putExtra("StatusUser", "register").putExtra("PhoneNumber", "6281277770002")).setup().get();
        type(pin, ViewIds.firstPinViewInputPIN, "135790");
        pin.findViewById(ViewIds.buttonConfirmInputPIN).performClick();
        // The second entry differs in its last digit, so the confirmation does not match the first
        // PIN.
        type(pin, ViewIds.firstPinViewInputPIN, "135791");
        pin.findViewById(ViewIds.buttonConfirmInputPIN).performClick();
        assertEquals(app.getString(R.string.text_step_5_6), ((TextView) pin.findViewById(ViewIds.textViewInputPin)).getText().toString());
        // No started activity is queued, so a mismatch keeps the flow on the PIN screen, which
        // shows the text_step_5_6 string.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
