package com.solvarex.solvarex.ui.activity.destination.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.tabs.TabLayout;
import com.solvarex.solvarex.ServerTest;
import com.solvarex.solvarex.ui.activity.main.MainActivity;
import com.solvarex.solvarex.ui.activity.voucher.detailvoucher.DetailVoucherActivity;

import java.util.ArrayList;

import app.ui.ids.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A store opened from the Home tab's merchants: its vouchers on sale at today's price, a voucher opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class DetailStoreTest extends ServerTest {

    private DetailStoreActivity openStore(String name) throws InterruptedException {
        View home = Robolectric.buildActivity(MainActivity.class, signIn("6281200000004", "444444")).setup().get().getWindow().getDecorView();
        View merchants = home.findViewById(ViewIds.recyclerViewTitleQuickPakagePayment);
        waitUntil(() -> text(merchants, name) != null);
        started();
        text(merchants, name).performClick();
        Intent[] store = new Intent[1];
        waitUntil(() -> (store[0] = started()) != null);
        DetailStoreActivity screen = Robolectric.buildActivity(DetailStoreActivity.class, store[0]).setup().get();
        waitUntil(() -> name.equals(((Toolbar) screen.findViewById(ViewIds.toolbarDetailStore)).getTitle()));
        return screen;
    }

    @Test
    public void aStoreListsItsVouchersAtTodaysPriceAndOneOpensItsDetail() throws Exception {
        DetailStoreActivity store = openStore("Kopi Kita");
        View vouchers = store.findViewById(ViewIds.viewpagerStoreDetail);
        waitUntil(() -> text(vouchers, "Scratch card") != null);
        assertTrue(text(vouchers, "25,000 IDR\n250 SP") != null && text(vouchers, "40,000 IDR\n400 SP") != null);
        assertEquals(View.GONE, store.findViewById(ViewIds.constraintLayoutButton).getVisibility());

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        View card = text(vouchers, "Scan cashier QR");
        while (card.getId() != ViewIds.cardViewVoucher) {
            card = (View) card.getParent();
        }
        card.performClick();
        Intent detail = started();
        assertEquals(DetailVoucherActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getStringExtra("dataVoucher").contains("\"id_stock\":\"st-latte\""));
    }

    @Test
    public void onlyAStoreWhoseVoucherIsShownAtTheCashierOffersTheWayThere() throws Exception {
        DetailStoreActivity store = openStore("Batik Nusantara");
        ((TabLayout) store.findViewById(ViewIds.tabLayoutStoreDetail)).getTabAt(1).select();
        assertEquals(View.VISIBLE, store.findViewById(ViewIds.constraintLayoutButton).getVisibility());
        assertTrue(store.findViewById(ViewIds.buttonTakeMeToRoute).isEnabled());
    }
}
