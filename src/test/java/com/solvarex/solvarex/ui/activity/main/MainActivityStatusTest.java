/*
 * Checks where MainActivity goes for each value of its "status" extra and for share links, against
 * the seeded test server. Each case starts a fresh MainActivity from the sign-in intent plus
 * extras. A status either starts another activity at once, read from Robolectric's record of
 * started activities, or swaps the fragment in the main content area and selects a bottom-bar
 * item. Some statuses pass a further extra on to the screen they start, and the new-device status
 * asks before clearing the session.
 */
package com.solvarex.solvarex.ui.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.chaos.view.PinView;
import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ServerTest;
import com.solvarex.solvarex.ui.activity.history.HistoryActivity;
import com.solvarex.solvarex.ui.activity.inputpin.InputPinActivity;
import com.solvarex.solvarex.ui.activity.merchnatmenu.edclist.EDCListActivity;
import com.solvarex.solvarex.ui.activity.merchnatmenu.voucherlist.VoucherListActivity;
import com.solvarex.solvarex.ui.activity.topup.TopUpActivity;
import com.solvarex.solvarex.ui.activity.transfer.TransferAgentActivity;
import com.solvarex.solvarex.ui.activity.vault.detailvault.DetailVaultActivity;
import com.solvarex.solvarex.ui.activity.vault.merchantvault.MerchantVaultActivity;
import com.solvarex.solvarex.ui.activity.voucher.detailvoucher.DetailVoucherActivity;
import com.solvarex.solvarex.ui.activity.welcome.WelcomeActivity;
import com.zopim.android.sdk.prechat.ZopimChatActivity;

import app.gift.GiftFragment;
import app.message.presenter.MessageHistoryFragment;
import app.profile.ui.ProfileFragment;
import app.ui.ids.ViewIds;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** MainActivity's "status" extra (a notification's tap or an internal redirect) and share links: the screen or tab each one opens. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityStatusTest extends ServerTest {
    /**
     * The seeded customer used by most tests; the agent test signs in with another account.
     */
    static final String EKO = "6281200000005";

    /**
     * Holds the activity from the latest open call; tab() and the sign-out test read it, so open
     * must run first.
     */
    private MainActivity main;

    /** Opens the main screen with the extras and returns the screen it starts at once, if any. */
    private Intent open(Intent main, String... extras) {
        // Copying gives each call a fresh intent, so extras from an earlier open never carry into
        // a later one; extras must come as name, value pairs.
        Intent intent = new Intent(main);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        this.main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // This is null when nothing was started, which tab-only statuses rely on; it also takes
        // the intent off the queue, so the next open sees only its own start.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private Fragment tab() {
        // Fragment transactions are posted to the main looper; idling it lets the tab swap commit
        // before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.content_main_fragment);
    }

    private static Intent assertOpens(Class<? extends Activity> screen, Intent started) {
        // Compares the class name in the intent's component, and returns the intent so callers can
        // read its extras in the same expression.
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }

    @Test
    public void voucherStatusOpensTheVaultWithWhatTheCustomerOwns() throws Exception {
        Intent signedIn = signIn(EKO, "555555");
        Intent vault = open(signedIn, "status", "53");
        assertOpens(MerchantVaultActivity.class, vault);

        // The vault screen is built from the started intent itself, so it receives exactly what
        // status "53" passed on.
        Activity screen = Robolectric.buildActivity(MerchantVaultActivity.class, vault).setup().get();
        waitUntil(() -> {
            // The vault fills in after posted work; each poll advances the main clock by 20 ms so
            // delayed callbacks run before the window is searched for the seeded merchant's name.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            ArrayList<View> found = new ArrayList<>();
            screen.getWindow().getDecorView().findViewsWithText(found, "Batik Nusantara", View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
    }

    @Test
    public void statusesOpenTheScreensTheTableNames() throws Exception {
        Intent signedIn = signIn(EKO, "555555");
        assertOpens(HistoryActivity.class, open(signedIn, "status", "0"));
        assertOpens(HistoryActivity.class, open(signedIn, "status", "processed"));
        // Statuses "11" and "12" open the same device list and differ only in the int extra: 0 and
        // 1.
        assertEquals(0, assertOpens(EDCListActivity.class, open(signedIn, "status", "11")).getIntExtra("status", -1));
        assertEquals(1, assertOpens(EDCListActivity.class, open(signedIn, "status", "12")).getIntExtra("status", -1));
        assertOpens(MerchantVaultActivity.class, open(signedIn, "status", "56"));
        // "71" and "73" both open transfers and pass "notify" as the strings "2" and "0".
        assertEquals("2", assertOpens(TransferAgentActivity.class, open(signedIn, "status", "71")).getStringExtra("notify"));
        assertEquals("0", assertOpens(TransferAgentActivity.class, open(signedIn, "status", "73")).getStringExtra("notify"));
        assertOpens(TopUpActivity.class, open(signedIn, "status", "72"));
        assertOpens(VoucherListActivity.class, open(signedIn, "status", "registerMerchant"));
        assertOpens(DetailVaultActivity.class, open(signedIn, "status", "freeze"));
        assertOpens(ZopimChatActivity.class, open(signedIn, "status", "chat"));
        // For "callback" the second extra decides: "success" opens the vault, "failed" the
        // history, "pending" starts nothing.
        assertOpens(MerchantVaultActivity.class, open(signedIn, "status", "callback", "success", "success"));
        assertOpens(HistoryActivity.class, open(signedIn, "status", "callback", "success", "failed"));
        assertNull(open(signedIn, "status", "callback", "success", "pending"));
        assertNull(open(signedIn, "status", "unknown"));
    }

    @Test
    public void statusesOpenTheirTabs() throws Exception {
        Intent signedIn = signIn(EKO, "555555");
        for (String status : new String[]{"42", "74", "8", "1", "2", "3", "other"}) {
            // Each status in this list starts no activity, shows the message history and selects
            // the message item; the status is the failure message, so a failure names it.
            assertNull(open(signedIn, "status", status));
            assertTrue(status, tab() instanceof MessageHistoryFragment);
            assertEquals(R.id.navigation__message, MainActivity.navView.getSelectedItemId());
        }
        for (String status : new String[]{"51", "54", "57", "52", "55"}) {
            open(signedIn, "status", status);
            assertTrue(status, tab() instanceof GiftFragment);
            // The gift tab gets a "data" argument: "1" for "52" and "55", "0" for "51", "54" and
            // "57".
            assertEquals(status.equals("52") || status.equals("55") ? "1" : "0", tab().getArguments().getString("data"));
        }
        // Status "6" also shows the gift tab; its argument is not checked.
        open(signedIn, "status", "6");
        assertTrue(tab() instanceof GiftFragment);
        for (String status : new String[]{"changepin", "changelanguage"}) {
            open(signedIn, "status", status);
            assertTrue(status, tab() instanceof ProfileFragment);
            assertEquals(R.id.navigation_profile, MainActivity.navView.getSelectedItemId());
        }
    }

    @Test
    public void shareLinksOpenTheVoucherOrTheGifts() throws Exception {
        Intent signedIn = signIn(EKO, "555555");
        // The link is built on the test server's own address, and the app's link filter still
        // resolves it to the PIN screen.
        String link = System.getProperty("solvarex.server.url") + "st-latte";
        // A tapped link asks for the PIN, then the main screen opens the voucher.
        Intent tapped = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        ActivityInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(tapped, 0).activityInfo;
        assertEquals(InputPinActivity.class.getName(), target.name);
        // setClassName makes the tapped intent explicit, so the PIN screen is built with the
        // link's data still on it.
        Activity pin = Robolectric.buildActivity(InputPinActivity.class, tapped.setClassName(target.packageName, target.name)).setup().get();
        ((PinView) pin.findViewById(ViewIds.firstPinViewInputPIN)).setText("555555");
        pin.findViewById(ViewIds.buttonConfirmInputPIN).performClick();
        // The PIN screen hands the link on to MainActivity, which opens the voucher with the full
        // link as its extra.
        Intent voucher = open(next(MainActivity.class));
        assertOpens(DetailVoucherActivity.class, voucher);
        assertEquals(link, voucher.getStringExtra("shareVoucherURL"));

        // A gift link under "shareVaultURL" starts nothing and selects the gift tab.
        assertNull(open(signedIn, "shareVaultURL", System.getProperty("solvarex.server.url") + "gift/abc"));
        assertTrue(tab() instanceof GiftFragment);
    }

    @Test
    public void newDeviceStatusSignsOutHereOnlyWhenConfirmed() throws Exception {
        Intent signedIn = signIn(EKO, "555555");
        // Status "4" starts nothing at first and shows a confirmation dialog instead.
        assertNull(open(signedIn, "status", "4"));
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(ViewIds.bottomNoConfirmation).performClick();
        // Answering no leaves the "Login" flag set, so the customer stays signed in.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("Solvarex", 0).getBoolean("Login", false));

        open(signedIn, "status", "4");
        ShadowDialog.getLatestDialog().findViewById(ViewIds.bottomYesConfirmation).performClick();
        // Yes removes the stored "Session", starts the welcome screen and finishes MainActivity.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("Solvarex", 0).contains("Session"));
        assertOpens(WelcomeActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(main.isFinishing());
    }

    @Test
    public void topUpStatusOpensTransfersForAnAgent() throws Exception {
        // Another seeded account, one the server marks as an agent.
        Intent signedIn = signIn("6281200000002", "111111");
        open(signedIn);
        // Status "72" opens a different screen for an agent, so the test waits until the main
        // screen has stored the "Agent" flag before opening it again.
        waitUntil(() -> RuntimeEnvironment.getApplication().getSharedPreferences("Solvarex", 0).getBoolean("Agent", false));

        Intent transfer = open(signedIn, "status", "72");
        assertOpens(TransferAgentActivity.class, transfer);
        assertEquals("1", transfer.getStringExtra("notify"));
    }
}
