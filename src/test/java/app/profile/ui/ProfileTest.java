/*
 * Signs a customer in through ServerTest.signIn, opens the Profile tab once the bottom navigation
 * enables it, and checks the name, email and phone number the server returns. It then calls the
 * fragment's logout menu handler twice. The first time, the confirmation dialog's No button only
 * closes the dialog. The second time, Yes finishes MainActivity, starts WelcomeActivity, clears
 * the stored session and leaves a logout call in the server log answered with 200. Each waitUntil
 * idles the main looper, where the server's answers are posted.
 */
package app.profile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ServerTest;
import com.solvarex.solvarex.ui.activity.main.MainActivity;
import com.solvarex.solvarex.ui.activity.welcome.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

/** Hadi (seeded) sees his profile as the server has it, and logs out after saying "no" once. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends ServerTest {
    @Test
    public void profileShowsTheCustomerAndLogsOut() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, signIn("6281200000082", "828282")).setup().get();
        // The profile item is clicked only once it reports enabled, which is taken as the sign
        // that the main screen has finished loading.
        waitUntil(() -> MainActivity.navView.getMenu().findItem(R.id.navigation_profile).isEnabled());
        MainActivity.navView.findViewById(R.id.navigation_profile).performClick();
        // The name view exists only after the fragment's layout is inflated, and its text comes
        // from the server's answer, so both are polled; the null check keeps the cast from failing
        // on a missing view.
        waitUntil(() -> main.findViewById(R.id.textViewNameCuster) != null
                && ((TextView) main.findViewById(R.id.textViewNameCuster)).getText().toString().equals("Hadi Wijaya"));
        assertEquals("hadi@example.com", ((TextView) main.findViewById(R.id.textViewEmailSettings)).getText().toString());
        assertEquals("6281200000082", ((TextView) main.findViewById(R.id.textViewPhoneNumberSettings)).getText().toString());
        // The fragment is taken from the content container so its menu handler can be called
        // directly, with a RoboMenuItem carrying the logout id.
        ProfileFragment profile = (ProfileFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_main_fragment);

        profile.onOptionsItemSelected(new RoboMenuItem(R.id.itemLogout));
        // The latest dialog is the confirmation that the logout item just opened.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.text_are_you_sure_you_want_to_logout),
                ((TextView) ask.findViewById(R.id.textViewDescConfirmation)).getText().toString());
        ask.findViewById(R.id.bottomNoConfirmation).performClick();
        // No must both dismiss the dialog and leave the activity running.
        assertFalse(ask.isShowing());
        assertFalse(main.isFinishing());

        profile.onOptionsItemSelected(new RoboMenuItem(R.id.itemLogout));
        ShadowDialog.getLatestDialog().findViewById(R.id.bottomYesConfirmation).performClick();
        // Finishing can follow a server round trip posted to the main looper, so it is polled
        // rather than asserted at once.
        waitUntil(main::isFinishing);
        Intent welcome;
        // Earlier intents, such as the one from signing in, may still be queued, so they are
        // drained until the WelcomeActivity one; if none matches, getNextStartedActivity returns
        // null and the loop fails with a NullPointerException.
        do {
            welcome = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (!welcome.getComponent().getClassName().equals(WelcomeActivity.class.getName()));
        // A null read means the "Session" key no longer holds a value in the "Solvarex"
        // preferences.
        assertNull(main.getSharedPreferences("Solvarex", 0).getString("Session", null));
        // lastLogged returns the status of the latest logout line the server printed; if none was
        // printed it returns null, and the equals call then throws.
        assertTrue(lastLogged("POST /api/v2/customer/logout -> (\\d+)").equals("200"));
    }
}
