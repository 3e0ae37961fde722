/*
 * Signs a seeded user in, opens the change-PIN screen from the profile tab and feeds it four
 * attempts through the `enter` helper. The same screen instance is reused, and each attempt
 * overwrites all three fields. Three attempts are refused with toasts; the fourth leads to the OTP
 * screen, whose code comes from `otpFor`. The test ends by checking the status on the Intent back
 * to MainActivity and by signing in with the new PIN.
 */
package com.solvarex.solvarex.ui.activity.setting.changepin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ServerTest;
import com.solvarex.solvarex.ui.activity.main.MainActivity;
import com.solvarex.solvarex.ui.activity.otp.OtpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.ids.ViewIds;

/** Joko (seeded) changes his PIN from the profile tab: current and new PIN, then the code the server sends by SMS. */
@RunWith(RobolectricTestRunner.class)
public class ChangePinTest extends ServerTest {
    /** The next screen started of the class (the profile tab also asks for a permission, which starts one). */
    private static void enter(ChangePINActivity screen, String current, String fresh, String repeat) {
        ((EditText) screen.findViewById(R.id.editTextCurrentPIN)).setText(current);
        ((EditText) screen.findViewById(R.id.editTextNewPIN)).setText(fresh);
        ((EditText) screen.findViewById(R.id.editTextRepeatPIN)).setText(repeat);
        // All three fields are filled before the tap, so any earlier attempt's text is replaced.
        screen.findViewById(R.id.buttonUpdate).performClick();
    }

    @Test
    public void changePinConfirmedByOtpThenSignInWithIt() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, signIn("6281200000084", "848484")).setup().get();
        waitUntil(() -> MainActivity.navView.getMenu().findItem(R.id.navigation_profile).isEnabled());
        MainActivity.navView.findViewById(R.id.navigation_profile).performClick();
        waitUntil(() -> main.findViewById(R.id.ImageViewEditPinSettings) != null);
        main.findViewById(R.id.ImageViewEditPinSettings).performClick();
        ChangePINActivity screen = Robolectric.buildActivity(ChangePINActivity.class, next(ChangePINActivity.class)).setup().get();

        enter(screen, "848484", "848484", "848484");
        // A new PIN equal to the current one is refused at once. The toast is asserted with no
        // wait.
        assertTrue(toastSays(screen.getString(R.string.text_your_new_pin_cannot_be_same_as_old_pin)));
        // The repeat differs from the new PIN only in its last digit (…48 against …49), which is
        // enough to be refused.
        enter(screen, "848484", "484848", "484849");
        assertTrue(toastSays(screen.getString(R.string.text_your_pins_are_not_the_same)));
        // A wrong current PIN passes the on-screen checks. Its refusal comes later as a toast with
        // the reply text, so the test waits for it.
        enter(screen, "111111", "484848", "484848");
        waitUntil(() -> toastSays("The current PIN is wrong"));

        enter(screen, "848484", "484848", "484848");
        // A valid attempt starts OtpActivity instead of showing a toast.
        OtpActivity otp = Robolectric.buildActivity(OtpActivity.class, next(OtpActivity.class)).setup().get();
        ((EditText) otp.findViewById(ViewIds.firstPinViewOtp)).setText(otpFor("6281200000084"));
        otp.findViewById(ViewIds.buttonConfirmOtp).performClick();
        Intent back = next(MainActivity.class);
        // The Intent's toString is the assertion message, so a failure prints what was actually
        // started.
        assertEquals(back.toString(), "changepin", back.getStringExtra("status"));
        assertTrue(toastSays("Your PIN has been changed"));

        // Signing in with the new PIN 484848 must lead to MainActivity, which shows the server
        // stored the change.
        assertEquals(MainActivity.class.getName(), signIn("6281200000084", "484848").getComponent().getClassName());
    }
}
