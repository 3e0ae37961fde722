/*
 * Tests the merchant list reached from the Home tab's voucher entry after sign-in. The list first
 * shows merchants of several categories. Picking a category in the filter dialog narrows it, and
 * tapping a merchant starts the store detail screen with that merchant's data as JSON.
 */
package com.solvarex.solvarex.ui.activity.voucher.allmerchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.solvarex.solvarex.ServerTest;
import com.solvarex.solvarex.ui.activity.destination.detail.DetailStoreActivity;
import com.solvarex.solvarex.ui.activity.main.MainActivity;

import java.util.ArrayList;

import app.ui.ids.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** "Buy voucher" on the Home tab: every merchant, narrowed to one category by the filter, a merchant opens its store. */
@RunWith(RobolectricTestRunner.class)
public class AllMerchantTest extends ServerTest {

    @Test
    public void filteringByCategoryNarrowsTheMerchantsAndAMerchantOpensItsStore() throws Exception {
        // signIn returns the Intent the main screen is built from.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, signIn("6281200000004", "444444")).setup().get();
        started();
        main.findViewById(ViewIds.viewClickVoucher).performClick();
        // The merchant list is built from the Intent started by the voucher entry's click.
        AllMerchantActivity all = Robolectric.buildActivity(AllMerchantActivity.class, started()).setup().get();
        View merchants = all.findViewById(ViewIds.recyclerViewAllMerchant);
        // Both merchants must appear before filtering, so the later absence of one is due to the
        // filter and not to a list that has not loaded.
        waitUntil(() -> text(merchants, "Toko Buku Pena") != null && text(merchants, "Kopi Kita") != null);

        all.findViewById(ViewIds.cardViewFilterAllMerchant).performClick();
        // The category choices are read from the view tree of the latest dialog.
        View categories = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitUntil(() -> text(categories, "Shopping") != null);
        text(categories, "Shopping").performClick();
        // Waits both for a merchant to leave and for one to appear, since the list is refilled
        // after the choice.
        waitUntil(() -> text(merchants, "Kopi Kita") == null && text(merchants, "Sepatu Lari") != null);
        assertTrue(text(merchants, "Batik Nusantara") != null && text(merchants, "Toko Buku Pena") != null);
        // A merchant outside the chosen category stays hidden.
        assertNull(text(merchants, "PulsaKu"));

        text(merchants, "Batik Nusantara").performClick();
        // One-element array so the lambda can store the started Intent.
        Intent[] store = new Intent[1];
        waitUntil(() -> (store[0] = started()) != null);
        assertEquals(DetailStoreActivity.class.getName(), store[0].getComponent().getClassName());
        // The store screen gets the merchant as a JSON string; only its id field is checked.
        assertTrue(store[0].getStringExtra("merchantData").contains("\"id\":\"m-batik\""));
    }
}
