/*
 * Drives a signed-in user through entering someone else's referral code from the profile tab. The
 * test waits for the profile's name and referral rewards to appear, then opens the code screen
 * from its card. It submits the user's own code, an unknown code and a valid code in that order,
 * waiting each time for the matching toast. Finally it builds a fresh MainActivity to check that
 * the code-entry card is gone. Every step polls with waitUntil instead of asserting at once,
 * because the profile data arrive asynchronously.
 */
package com.solvarex.solvarex.ui.fragment.profile.gotreferral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ServerTest;
import com.solvarex.solvarex.ui.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.profile.ui.ProfileFragment;
import app.ui.ids.ViewIds;

/** Indah (seeded) enters Hadi's invitation code from the profile tab; her own code and an unknown one are refused first. */
@RunWith(RobolectricTestRunner.class)
public class GotReferralCodeTest extends ServerTest {
    /**
     * Types the code, taps redeem and blocks until toastSays reports this answer. Calls must come
     * in the test's order, since each later toast is only awaited after the earlier one has shown.
     */
    private static void redeem(GotReferralCodeActivity screen, String code, String answer) throws InterruptedException {
        ((EditText) screen.findViewById(ViewIds.editTextInputCodeReferralCode)).setText(code);
        screen.findViewById(ViewIds.buttonRedeemReferralCode).performClick();
        waitUntil(() -> toastSays(answer));
    }

    @Test
    public void enterAFriendsInvitationCode() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, signIn("6281200000083", "838383")).setup().get();
        // navView is a static field of MainActivity, so these waits and clicks act on whichever
        // MainActivity instance set it last.
        waitUntil(() -> MainActivity.navView.getMenu().findItem(R.id.navigation_profile).isEnabled());
        MainActivity.navView.findViewById(R.id.navigation_profile).performClick();
        waitUntil(() -> main.findViewById(R.id.textViewNameCuster) != null
                && ((TextView) main.findViewById(R.id.textViewNameCuster)).getText().toString().equals("Indah Sari"));
        // The card is clicked only once a ProfileFragment exposes its referral rewards through the
        // static readReferralRewards. The next screen's description is then checked for the reward
        // amount.
        waitUntil(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ProfileFragment && ProfileFragment.readReferralRewards((ProfileFragment) f) != null));
        main.findViewById(R.id.cardViewInputReferalCode).performClick();
        // Under Robolectric, the card click only records the started intent. The screen is built
        // here from the intent that next returns.
        GotReferralCodeActivity screen = Robolectric.buildActivity(GotReferralCodeActivity.class, next(GotReferralCodeActivity.class)).setup().get();
        // Only the ending is checked: the description must finish with a space followed by 50.
        assertTrue(((TextView) screen.findViewById(ViewIds.textViewDescReferralCode)).getText().toString().endsWith(" 50"));

        // Both refusals come before the valid code. The accepted code is typed in lower case, so
        // the test also expects codes to match regardless of case.
        redeem(screen, "INDA1083", "You cannot use your own referral code");
        redeem(screen, "NOBODY99", "This referral code does not exist");
        redeem(screen, "hadi1082", "Referral code saved; you earned 50 SuperPoints");
        // A successful redeem starts MainActivity again. Building it from that intent shows the
        // profile as it is reported after the code was saved.
        MainActivity after = Robolectric.buildActivity(MainActivity.class, next(MainActivity.class)).setup().get();
        waitUntil(() -> MainActivity.navView.getMenu().findItem(R.id.navigation_profile).isEnabled());
        MainActivity.navView.findViewById(R.id.navigation_profile).performClick();
        waitUntil(() -> after.findViewById(R.id.cardViewInputReferalCode) != null);
        // GONE rather than INVISIBLE: after a redeem, the card must take no space in the layout.
        assertEquals(View.GONE, after.findViewById(R.id.cardViewInputReferalCode).getVisibility());
    }
}
