/*
 * Opens merchant stores from MainActivity's merchant list and checks the store screen: vouchers
 * priced in IDR and SP, a voucher card opening DetailVoucherActivity, and when the route button is
 * shown. It also checks the no-outlet dialog, and the outlet markers, list, bottom sheet and drawn
 * route of StoreMapsActivity. openStore is the shared entry: it signs in, waits for the merchant's
 * name, taps it, builds DetailStoreActivity from the started intent and waits for the toolbar
 * title. askTheWay first grants location permission and sets the device position, then opens the
 * store and taps the route button.
 */
package com.solvarex.solvarex.ui.activity.destination.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ServerTest;
import com.solvarex.solvarex.ui.activity.destination.maps.StoreMapsActivity;
import com.solvarex.solvarex.ui.activity.main.MainActivity;
import com.solvarex.solvarex.ui.activity.voucher.detailvoucher.DetailVoucherActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.ui.ids.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A store opened from the Home tab's merchants: its vouchers on sale at today's price, a voucher opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class DetailStoreTest extends ServerTest {

    private DetailStoreActivity openStore(String name) throws InterruptedException {
        // Signs in the seeded customer to reach the Home tab and its merchant list.
        View home = Robolectric.buildActivity(MainActivity.class, signIn("6281200000004", "444444")).setup().get().getWindow().getDecorView();
        View merchants = home.findViewById(ViewIds.recyclerViewTitleQuickPakagePayment);
        // The merchant list fills asynchronously, so the test waits for the name to appear.
        waitUntil(() -> text(merchants, name) != null);
        started();
        text(merchants, name).performClick();
        // A one-element array, because the lambda can only capture effectively final locals; the
        // wait stores the started intent in it.
        Intent[] store = new Intent[1];
        waitUntil(() -> (store[0] = started()) != null);
        DetailStoreActivity screen = Robolectric.buildActivity(DetailStoreActivity.class, store[0]).setup().get();
        // The toolbar shows the merchant's name only once the store's details have loaded.
        waitUntil(() -> name.equals(((Toolbar) screen.findViewById(ViewIds.toolbarDetailStore)).getTitle()));
        return screen;
    }

    /** Opens the store with the device at a GPS fix, location allowed, and taps the way there. */
    private DetailStoreActivity askTheWay(String name, double latitude, double longitude) throws InterruptedException {
        // Permissions are granted before the store opens, so the route tap can use the location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        deviceAt(latitude, longitude);
        DetailStoreActivity store = openStore(name);
        store.findViewById(ViewIds.buttonTakeMeToRoute).performClick();
        return store;
    }

    @Test
    public void aStoreListsItsVouchersAtTodaysPriceAndOneOpensItsDetail() throws Exception {
        DetailStoreActivity store = openStore("Kopi Kita");
        View vouchers = store.findViewById(ViewIds.viewpagerStoreDetail);
        waitUntil(() -> text(vouchers, "Scratch card") != null);
        // Prices appear as IDR over SP: 25,000 IDR with 250 SP and 40,000 IDR with 400 SP.
        assertTrue(text(vouchers, "25,000 IDR\n250 SP") != null && text(vouchers, "40,000 IDR\n400 SP") != null);
        // On this store's first tab the button bar is hidden.
        assertEquals(View.GONE, store.findViewById(ViewIds.constraintLayoutButton).getVisibility());

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        View card = text(vouchers, "Scan cashier QR");
        // Climbs from the text to its enclosing voucher card, since the card is what handles the
        // click.
        while (card.getId() != ViewIds.cardViewVoucher) {
            card = (View) card.getParent();
        }
        card.performClick();
        Intent detail = started();
        assertEquals(DetailVoucherActivity.class.getName(), detail.getComponent().getClassName());
        // The voucher detail receives the voucher as JSON, including its stock id.
        assertTrue(detail.getStringExtra("dataVoucher").contains("\"id_stock\":\"st-latte\""));
    }

    @Test
    public void onlyAStoreWhoseVoucherIsShownAtTheCashierOffersTheWayThere() throws Exception {
        // After the second tab is selected, the button bar is visible and the route button is
        // enabled.
        DetailStoreActivity store = openStore("Batik Nusantara");
        ((TabLayout) store.findViewById(ViewIds.tabLayoutStoreDetail)).getTabAt(1).select();
        assertEquals(View.VISIBLE, store.findViewById(ViewIds.constraintLayoutButton).getVisibility());
        assertTrue(store.findViewById(ViewIds.buttonTakeMeToRoute).isEnabled());
    }

    @Test
    public void aMerchantWithNoOutletSaysSoInsteadOfOpeningTheMap() throws Exception {
        // The merchant has no outlet, so the route tap shows the not-found dialog instead of the
        // map.
        DetailStoreActivity store = askTheWay("Sate Senayan", -6.2, 106.8);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(ViewIds.textViewDescEdcNotFound) != null);
        assertEquals(store.getString(R.string.text_edc_not_found), ((TextView) ShadowDialog.getLatestDialog().findViewById(ViewIds.textViewDescEdcNotFound)).getText().toString());
        // A null result means no activity was started.
        assertNull(started());
    }

    @Test
    public void theWayToThePickedOutletIsDrawnFromWhereTheDeviceIs() throws Exception {
        // The device is placed at the first outlet's latitude, which the map camera is expected to
        // centre on.
        askTheWay("Batik Nusantara", -6.9147, 107.6098);
        StoreMapsActivity outlets = Robolectric.buildActivity(StoreMapsActivity.class, next(StoreMapsActivity.class)).setup().get();
        // Another one-element holder, filled by getMapAsync once the map is ready.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) outlets.getSupportFragmentManager().findFragmentById(R.id.mapStore)).getMapAsync(ready -> map[0] = ready);
        // One marker per outlet, titled as listed below.
        waitUntil(() -> map[0] != null && map[0].getMarkers().size() == 2);
        assertEquals(-6.9147, map[0].getCameraTarget().latitude, 1e-9);
        assertEquals(List.of("Batik Nusantara Braga", "Batik Nusantara Grand Indonesia"), map[0].getMarkers().stream().map(Marker::getTitle).collect(Collectors.toList()));
        RecyclerView list = outlets.findViewById(R.id.recyclearViewStore);
        waitUntil(() -> list.getChildCount() == 2);
        assertEquals("Batik Nusantara Braga", ((TextView) list.getChildAt(0).findViewById(R.id.textViewTitleStore)).getText().toString());

        // Tapping an outlet row expands the bottom sheet; advancing the main looper by a second
        // lets the posted work run before the state is read.
        list.getChildAt(0).findViewById(R.id.constraintLayoutStore).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(outlets.findViewById(R.id.bottomSheetStore)).getState());
        assertEquals("Batik Nusantara Braga", ((TextView) outlets.findViewById(R.id.textViewTitleDestination)).getText().toString());
        assertEquals("Jl. Braga 10, Bandung", ((TextView) outlets.findViewById(R.id.textViewAddressDestination)).getText().toString());
        // Moving the device after the pick draws the route: it starts at the new fix, -6.9160,
        // 107.6090, not the one set before opening, and ends at -6.9175, 107.6096.
        deviceAt(-6.9160, 107.6090);
        waitUntil(() -> map[0].getPolylines().size() == 1);
        List<LatLng> route = map[0].getPolylines().get(0).getPoints();
        assertEquals(-6.9160, route.get(0).latitude, 1e-9);
        assertEquals(107.6090, route.get(0).longitude, 1e-9);
        assertEquals(-6.9175, route.get(route.size() - 1).latitude, 1e-9);
        assertEquals(107.6096, route.get(route.size() - 1).longitude, 1e-9);
    }
}
