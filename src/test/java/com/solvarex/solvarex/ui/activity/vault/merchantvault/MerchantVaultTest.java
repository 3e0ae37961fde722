/*
 * A Robolectric test of the vault list reached from the home screen. The class also holds the
 * static helpers other vault tests import: shown finds text, tap clicks its enclosing item, and
 * openVault signs in and opens the vault. The test checks the grouping by category, narrows it
 * with the filter dialog, then forces an offline refresh. The h2000dp qualifier keeps the screen
 * tall enough for the rows to lay out.
 */
package com.solvarex.solvarex.ui.activity.vault.merchantvault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.merchantvault.RefreshListener;
import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ServerTest;
import com.solvarex.solvarex.ui.activity.main.MainActivity;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** "My vault" from the home screen: the merchants whose vouchers Gita (seeded for the vault tests) holds, by category. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MerchantVaultTest extends ServerTest {
    /**
     * The seeded vault owner's number, signed in with PIN "707070"; the other vault tests sign in
     * the same number.
     */
    public static final String GITA = "6281200000070";

    /** The first view under root that shows the text, after letting the screen settle; null if none. */
    public static View shown(View root, String text) {
        // Advances the main looper 20 ms so pending layout runs, and repeated polling keeps moving
        // the clock. Matching is case-insensitive containment, and only the first hit is returned.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Taps the list item that shows the view (the nearest parent that takes clicks). */
    public static void tap(View shown) {
        View item = shown;
        // Climbs to the nearest ancestor with a click listener. If none has one, the climb leaves
        // the view tree and fails with an exception.
        while (!item.hasOnClickListeners()) {
            item = (View) item.getParent();
        }
        item.performClick();
    }

    /** Signs Gita in and opens the vault from the home screen's menu. */
    public static MerchantVaultActivity openVault() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, signIn(GITA, "707070")).setup().get();
        // Lets the home screen finish its pending work before the vault entry is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.viewClickVault).performClick();
        // The tap's Intent is checked to target the vault, then used to build it.
        Intent vault = shadowOf(app).getNextStartedActivity();
        assertEquals(MerchantVaultActivity.class.getName(), vault.getComponent().getClassName());
        return Robolectric.buildActivity(MerchantVaultActivity.class, vault).setup().get();
    }

    @Test
    public void homeOpensTheVaultByCategoryAndTheFilterNarrowsIt() throws Exception {
        MerchantVaultActivity vault = openVault();
        View root = vault.getWindow().getDecorView();
        // Waits for both categories, a merchant under each, and a label containing "Qty ".
        waitUntil(() -> shown(root, "Shopping") != null && shown(root, "Batik Nusantara") != null && shown(root, "Food & Drink") != null
                && shown(root, "Kopi Kita") != null && shown(root, "Qty ") != null);

        root.findViewById(R.id.cardViewFilterVault).performClick();
        View filter = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitUntil(() -> shown(filter, "Shopping") != null);
        // Choosing one category must hide the other category and its merchant.
        shown(filter, "Shopping").performClick();
        waitUntil(() -> shown(root, "Batik Nusantara") != null && shown(root, "Kopi Kita") == null && shown(root, "Food & Drink") == null);

        // Pulled to refresh offline: the spinner stops and the no-connection view shows.
        ConnectivityManager net = (ConnectivityManager) vault.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network's capabilities is what takes the device offline here.
        shadowOf(net).setNetworkCapabilities(net.getActiveNetwork(), null);
        SwipeRefreshLayout swipe = vault.findViewById(R.id.swipeRefreshLayoutMerchantVault);
        // Refreshing is set by hand and the listener is called directly, in place of a pull
        // gesture. The asserts below then show that the listener stops the spinner.
        swipe.setRefreshing(true);
        new RefreshListener(vault).onRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, vault.findViewById(R.id.includeVault).getVisibility());
        assertFalse(swipe.isRefreshing());
    }
}
