/*
 * Checks that a signed-in referrer sees their own referral code and reward on the refer-a-friend
 * screen, and that sharing sends the code as text. The test opens the profile tab and waits for
 * the name and the referrer rewards before tapping the referral card. It then builds the screen
 * from the intent the card started and taps share. Finally it reads the text out of the chooser
 * intent that the share button starts.
 */
package com.solvarex.solvarex.ui.fragment.profile.referafriend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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

/** Hadi (seeded) opens "refer a friend" from the profile tab: his code and the reward the server sets, shared as text. */
@RunWith(RobolectricTestRunner.class)
public class ReferAFriendTest extends ServerTest {
    /**
     * Polls Robolectric's started-activity queue until an intent matches screen, either as its
     * action or as its component's class name, and returns that intent. getNextStartedActivity
     * removes each intent it returns, so intents that do not match are dropped while polling.
     */
    private static Intent next(String screen) throws InterruptedException {
        // A one-element array, because the lambda cannot assign to a local variable.
        Intent[] next = new Intent[1];
        waitUntil(() -> {
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // && binds tighter than ||, so the component's class name is compared only when the
            // action does not match; a null component never matches.
            if (started != null && (screen.equals(started.getAction()) || started.getComponent() != null && started.getComponent().getClassName().equals(screen))) {
                next[0] = started;
            }
            return next[0] != null;
        });
        return next[0];
    }

    @Test
    public void shareMyReferralCode() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, signIn("6281200000082", "828282")).setup().get();
        waitUntil(() -> MainActivity.navView.getMenu().findItem(R.id.navigation_profile).isEnabled());
        MainActivity.navView.findViewById(R.id.navigation_profile).performClick();
        waitUntil(() -> main.findViewById(R.id.textViewNameCuster) != null
                && ((TextView) main.findViewById(R.id.textViewNameCuster)).getText().toString().equals("Hadi Wijaya"));
        waitUntil(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ProfileFragment && ProfileFragment.readReferrerRewards((ProfileFragment) f) != null));
        main.findViewById(R.id.cardViewReferalCode).performClick();
        ReferAFriendActivity screen = Robolectric.buildActivity(ReferAFriendActivity.class, next(ReferAFriendActivity.class.getName())).setup().get();
        // The reward arrives after the screen is built, so the description is polled until it
        // contains 100 with a space on each side.
        waitUntil(() -> ((TextView) screen.findViewById(ViewIds.textViewDescFeferAFriend)).getText().toString().contains(" 100 "));
        assertEquals("HADI1082", ((TextView) screen.findViewById(ViewIds.textViewCodeFeferAFriend)).getText().toString());

        screen.findViewById(ViewIds.buttonShareFeferAFriend).performClick();
        // Sharing starts a chooser; the intent that carries the shared text is the one wrapped in
        // its EXTRA_INTENT.
        Intent share = next(Intent.ACTION_CHOOSER).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(" : HADI1082"));
    }
}
