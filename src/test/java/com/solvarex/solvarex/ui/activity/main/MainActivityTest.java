/*
 * Exercises the main screen's bottom bar, its unread badges, the chat entry and Back handling for
 * a seeded customer. openSignedIn signs in, starts MainActivity and waits until the bar is enabled
 * again, and tap waits the same way after each click, so each check sees a fully loaded tab. The
 * bar is read through MainActivity's static navView, and the shown tab is the fragment in the main
 * content area.
 */
package com.solvarex.solvarex.ui.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.badge.BadgeDrawable;
import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ServerTest;
import com.zopim.android.sdk.prechat.ZopimChatActivity;

import app.gift.GiftFragment;
import app.home.HomeFragment;
import app.message.presenter.MessageHistoryFragment;
import app.profile.ui.ProfileFragment;
import app.ui.ids.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The main screen: its tabs, their unread badges, live chat and Back. Dewi (seeded) has one unread message of her own, one broadcast and one gift waiting. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends ServerTest {
    /**
     * The seeded account whose unread counts the badge test expects.
     */
    static final String DEWI = "6281200000004";

    /**
     * Set by openSignedIn; shown() and the Back tests read it.
     */
    private MainActivity main;

    private MainActivity openSignedIn() throws InterruptedException {
        main = Robolectric.buildActivity(MainActivity.class, signIn(DEWI, "444444")).setup().get();
        waitUntil(this::tabsEnabled);
        return main;
    }

    /** Each tab's screen disables the bar while it loads and enables it again when its data is in. */
    private boolean tabsEnabled() {
        // Only the profile item is checked, because the bar is disabled and enabled as a whole.
        return MainActivity.navView.getMenu().findItem(R.id.navigation_profile).isEnabled();
    }

    private Fragment shown() {
        return main.getSupportFragmentManager().findFragmentById(R.id.content_main_fragment);
    }

    private void tap(int item) throws InterruptedException {
        MainActivity.navView.findViewById(item).performClick();
        waitUntil(this::tabsEnabled);
    }

    private static int badge(int item) {
        BadgeDrawable badge = MainActivity.navView.getBadge(item);
        // An item with no badge counts as zero instead of failing on null.
        return badge == null ? 0 : badge.getNumber();
    }

    @Test
    public void tabsSwapTheirScreensAndBadgesCountWhatIsUnread() throws Exception {
        openSignedIn();
        assertTrue(shown() instanceof HomeFragment);
        // Badge counts arrive from the server after the home tab loads: the message badge is 1 own
        // unread plus 1 broadcast = 2, and the gift badge is the 1 waiting gift.
        waitUntil(() -> badge(R.id.navigation__message) == 2 && badge(R.id.navigation_gift) == 1);

        tap(R.id.navigation__message);
        assertTrue(shown() instanceof MessageHistoryFragment);
        tap(R.id.navigation_gift);
        assertTrue(shown() instanceof GiftFragment);
        tap(R.id.navigation_profile);
        assertTrue(shown() instanceof ProfileFragment);
        tap(R.id.navigation_home);
        assertTrue(shown() instanceof HomeFragment);
    }

    @Test
    public void chatOpensWithTheSignedInCustomerAsVisitor() throws Exception {
        openSignedIn();
        // This bar item starts the chat activity rather than switching the tab.
        MainActivity.navView.findViewById(R.id.navigation_barcode).performClick();

        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ZopimChatActivity.class.getName(), chat.getComponent().getClassName());
        View screen = Robolectric.buildActivity(ZopimChatActivity.class, chat).setup().get().getWindow().getDecorView();
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // The chat screen greets the visitor by the signed-in customer's full name, and exactly
        // one view shows it.
        screen.findViewsWithText(found, "Chatting as Dewi Lestari", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
    }

    @Test
    public void backOnHomeAsksBeforeClosingTheApp() throws Exception {
        openSignedIn();
        // On the home tab Back shows a confirmation instead of finishing.
        main.onBackPressed();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.text_are_you_sure_want_to_close),
                ((TextView) ask.findViewById(ViewIds.textViewDescConfirmation)).getText().toString());

        // No dismisses the dialog and keeps the activity; the next Back shows a fresh dialog, and
        // its Yes finishes it.
        ask.findViewById(ViewIds.bottomNoConfirmation).performClick();
        assertFalse(ask.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(ViewIds.bottomYesConfirmation).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void backOnAnotherTabGoesHomeWithoutAsking() throws Exception {
        openSignedIn();
        tap(R.id.navigation_profile);
        // Remembers the newest dialog, so the check after Back can prove that no new dialog
        // opened.
        Dialog before = ShadowDialog.getLatestDialog();

        main.onBackPressed();
        // From any other tab Back swaps the home fragment in and selects the home item without
        // asking.
        waitUntil(() -> shown() instanceof HomeFragment);
        assertEquals(R.id.navigation_home, MainActivity.navView.getSelectedItemId());
        assertSame(before, ShadowDialog.getLatestDialog());
        assertFalse(main.isFinishing());
    }
}
