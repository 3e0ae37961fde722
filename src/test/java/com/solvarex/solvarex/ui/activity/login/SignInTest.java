/*
 * Drives sign-in through the phone check, the PIN screen, the OTP screen on a new device and the
 * forgot-PIN screens, against seeded numbers. device() fixes the Android device id and English
 * before each test. checkPhone() types a national number under the Indonesian country code and
 * returns the Intent of the screen the check opens; enterPin() builds the PIN screen from such an
 * Intent and submits a PIN. The tests then read the saved preferences to check the session, the
 * login flag and the forgot-PIN flag.
 */
package com.solvarex.solvarex.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.EditText;

import com.solvarex.solvarex.ServerTest;
import com.solvarex.solvarex.ui.activity.inputpin.InputPinActivity;
import com.solvarex.solvarex.ui.activity.forgotpin.ConfirmForgotPinActivity;
import com.solvarex.solvarex.ui.activity.forgotpin.ForgotPinActivity;
import com.solvarex.solvarex.ui.activity.main.MainActivity;
import com.solvarex.solvarex.ui.activity.otp.OtpActivity;
import com.solvarex.solvarex.ui.activity.welcome.WelcomeActivity;

import app.helper.crypto.CryptoUtil;
import app.ui.ids.ViewIds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.hbb20.CountryCodePicker;

/** Signing in with a registered number: phone check, then the PIN, then the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest extends ServerTest {
    private Application app;

    @Before
    public void device() {
        app = RuntimeEnvironment.getApplication();
        // The session check in the first test decrypts with this same id; tests that need another
        // device overwrite it before their phone check.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-budi");
        prefs().edit().putString("Language", "en").commit();
    }

    private SharedPreferences prefs() {
        return app.getSharedPreferences("Solvarex", 0);
    }

    /**
     * The one-slot array lets the lambda keep the Intent, since getNextStartedActivity removes it
     * from Robolectric's queue.
     */
    private Intent nextScreen() throws InterruptedException {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    private Intent checkPhone(String digits) throws InterruptedException {
        clickCheck(digits);
        return nextScreen();
    }

    /**
     * Builds a fresh login screen on each call; the country picker is set to Indonesia so the
     * digits are typed without a country code: the OTP test checks 81200000003 and then reads the
     * code for 6281200000003.
     */
    private void clickCheck(String digits) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CountryCodePicker) login.findViewById(ViewIds.countryCodePickerCheckPhone)).setCountryForNameCode("ID");
        ((EditText) login.findViewById(ViewIds.editTextPhoneUserCheckPhone)).setText(digits);
        ((Button) login.findViewById(ViewIds.buttonConfirmPhoneNumber)).performClick();
    }

    /**
     * Returns the PIN screen so a caller can still inspect its error text and field after the
     * submit.
     */
    private Activity enterPin(Intent pinScreen, String pin) {
        Activity screen = Robolectric.buildActivity(InputPinActivity.class, pinScreen).setup().get();
        ((EditText) screen.findViewById(ViewIds.firstPinViewInputPIN)).setText(pin);
        ((Button) screen.findViewById(ViewIds.buttonConfirmInputPIN)).performClick();
        return screen;
    }

    @Test
    public void registeredNumberOnSameDeviceSignsInWithPinToMainScreen() throws Exception {
        Intent pinScreen = checkPhone("81200000001");
        assertEquals(InputPinActivity.class.getName(), pinScreen.getComponent().getClassName());
        // StatusUser "login" marks a PIN entry that follows a phone check; the app-start tests
        // pass "logged" instead.
        assertEquals("login", pinScreen.getStringExtra("StatusUser"));

        enterPin(pinScreen, "123456");
        Intent main = nextScreen();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(prefs().getBoolean("Login", false));
        // The saved session is encrypted with the device id as the key, so decrypting it with the
        // id set in device() must give back a non-empty text.
        String session = CryptoUtil.decrypt(prefs().getString("Session", ""), "device-budi");
        assertFalse(session.isEmpty());
    }

    @Test
    public void wrongPinIsRefused() throws Exception {
        Intent pinScreen = checkPhone("81200000001");
        Activity screen = enterPin(pinScreen, "999999");
        TextView error = screen.findViewById(ViewIds.textViewDescError);
        // Waits for the error text to mention the PIN before checking its visibility and the
        // cleared field.
        waitUntil(() -> error.getText().toString().contains("PIN"));
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("", ((EditText) screen.findViewById(ViewIds.firstPinViewInputPIN)).getText().toString());
        assertFalse(prefs().getBoolean("Login", false));
        Intent next = shadowOf(app).getNextStartedActivity();
        // Some other screen may have started, but not the main one.
        assertTrue(next == null || !MainActivity.class.getName().equals(next.getComponent().getClassName()));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void unknownNumberAsksToRegisterInstead() throws Exception {
        clickCheck("81299990001");
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // An unknown number gets a dialog and no new screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void signedInUserEntersThePinAgainOnAppStart() throws Exception {
        enterPin(checkPhone("81200000001"), "123456");
        nextScreen();
        // "logged" is a user who is already signed in and reopens the app: only the PIN is asked
        // for again.
        enterPin(new Intent(app, InputPinActivity.class).putExtra("StatusUser", "logged"), "123456");
        assertEquals(MainActivity.class.getName(), nextScreen().getComponent().getClassName());
    }

    @Test
    public void signedInUserLogsOutFromThePinScreen() throws Exception {
        enterPin(checkPhone("81200000001"), "123456");
        nextScreen();
        Activity pin = Robolectric.buildActivity(InputPinActivity.class,
                new Intent(app, InputPinActivity.class).putExtra("StatusUser", "logged")).setup().get();
        pin.findViewById(ViewIds.imageViewExitPIN).performClick();
        // Answering yes to the logout confirmation clears Session and Login and opens the welcome
        // screen.
        ShadowDialog.getLatestDialog().findViewById(ViewIds.bottomYesConfirmation).performClick();
        assertEquals(WelcomeActivity.class.getName(), nextScreen().getComponent().getClassName());
        assertFalse(prefs().contains("Session"));
        assertFalse(prefs().getBoolean("Login", false));
    }

    @Test
    public void registeredNumberOnNewDeviceConfirmsOtpThenPin() throws Exception {
        // A device id this number has not been used on, so the check leads to the OTP screen
        // instead of the PIN screen.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-ali-new");
        Intent otpScreen = checkPhone("81200000003");
        assertEquals(OtpActivity.class.getName(), otpScreen.getComponent().getClassName());
        Activity otp = Robolectric.buildActivity(OtpActivity.class, otpScreen).setup().get();
        // The code is only read once one has been issued for this number.
        waitUntil(() -> otpFor("6281200000003") != null);
        ((EditText) otp.findViewById(ViewIds.firstPinViewOtp)).setText(otpFor("6281200000003"));
        otp.findViewById(ViewIds.buttonConfirmOtp).performClick();
        Intent pinScreen = nextScreen();
        assertEquals(InputPinActivity.class.getName(), pinScreen.getComponent().getClassName());
        enterPin(pinScreen, "222222");
        assertEquals(MainActivity.class.getName(), nextScreen().getComponent().getClassName());
    }

    /**
     * Calls the first ClickableSpan in the view's text directly, as a tap on that link would.
     */
    private static void clickLink(View view) {
        TextView text = (TextView) view;
        ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class)[0].onClick(text);
    }

    @Test
    public void forgotPinSendsATemporaryPinThatIsReplacedByANewOne() throws Exception {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-fajar");
        Intent pinScreen = checkPhone("81200000006");
        Activity pin = Robolectric.buildActivity(InputPinActivity.class, pinScreen).setup().get();
        pin.findViewById(ViewIds.textViewForgotPin).performClick();
        Intent requested = nextScreen();
        assertEquals(ConfirmForgotPinActivity.class.getName(), requested.getComponent().getClassName());
        Activity confirm = Robolectric.buildActivity(ConfirmForgotPinActivity.class, requested).setup().get();
        // The resend link finishes the confirmation screen, so it is built again from the same
        // Intent to reach the login link.
        clickLink(confirm.findViewById(ViewIds.textViewResentEmail));
        assertTrue(confirm.isFinishing());
        confirm = Robolectric.buildActivity(ConfirmForgotPinActivity.class, requested).setup().get();
        clickLink(confirm.findViewById(ViewIds.textViewLinkLogin));
        Intent forgotScreen = nextScreen();
        assertEquals(ForgotPinActivity.class.getName(), forgotScreen.getComponent().getClassName());

        Activity forgot = Robolectric.buildActivity(ForgotPinActivity.class, forgotScreen).setup().get();
        // Opening the forgot screen has left the ForgetPIN flag set; it is cleared once the new
        // PIN is saved.
        assertTrue(prefs().getBoolean("ForgetPIN", false));
        // The temporary PIN is the captured group of digits from the logged line for this number.
        String temporary = lastLogged("Temporary PIN for \\+6281200000006: (\\d+)");
        ((EditText) forgot.findViewById(ViewIds.editTextTemporaryPIN)).setText(temporary);
        ((EditText) forgot.findViewById(ViewIds.editTextNewPIN)).setText("606060");
        ((EditText) forgot.findViewById(ViewIds.editTextRepeatPIN)).setText("606060");
        // Saving the new PIN asks for an OTP, which is awaited and typed next.
        forgot.findViewById(ViewIds.buttonSaveNewPin).performClick();
        waitUntil(() -> otpFor("6281200000006") != null);
        ((EditText) forgot.findViewById(ViewIds.editTextOtpCode)).setText(otpFor("6281200000006"));
        forgot.findViewById(ViewIds.buttonSubmitOtp).performClick();
        assertEquals(MainActivity.class.getName(), nextScreen().getComponent().getClassName());
        assertFalse(prefs().contains("ForgetPIN"));

        // A fresh phone check now accepts the new PIN.
        enterPin(checkPhone("81200000006"), "606060");
        assertEquals(MainActivity.class.getName(), nextScreen().getComponent().getClassName());

        // In another saved language than the device's, the links are found in the text all the same.
        prefs().edit().putString("Language", "in").commit();
        confirm = Robolectric.buildActivity(ConfirmForgotPinActivity.class, requested).setup().get();
        clickLink(confirm.findViewById(ViewIds.textViewResentEmail));
        assertTrue(confirm.isFinishing());
    }
}
