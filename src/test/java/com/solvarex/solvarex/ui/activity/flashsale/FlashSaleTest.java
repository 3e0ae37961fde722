/*
 * Drives the home screen into the flash sale screen and checks what its pages show. home() signs
 * in through the main screen and waits for its content to be bound. The first test taps the flash
 * sale entry, checks prices and discounts, forces a load-more at the bottom of the flash sale
 * list, then switches tabs. The second test taps the seasonal section's show-all and checks that
 * the tab index travels in the Intent.
 */
package com.solvarex.solvarex.ui.activity.flashsale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.flashsale.presenter.FlashSaleFragment;
import app.flashsale.presenter.FlashSaleScrollListener;
import com.google.android.material.tabs.TabLayout;
import com.solvarex.solvarex.ServerTest;
import com.solvarex.solvarex.ui.activity.main.MainActivity;

import java.util.ArrayList;

import app.ui.ids.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The flash sale, seasonal promotion and special offer tabs, opened from the Home tab's menu or a section's "See more". */
@RunWith(RobolectricTestRunner.class)
public class FlashSaleTest extends ServerTest {

    /**
     * Builds the main screen from the Intent that signIn returns, and returns it only once the
     * seasonal show-all view has a click listener, so the callers' taps land on a bound screen.
     */
    private MainActivity home() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, signIn("6281200000004", "444444")).setup().get();
        waitUntil(() -> main.findViewById(ViewIds.textViewShowAllPromoHome2).hasOnClickListeners());
        // The Intent from this call is dropped; each test calls started() again right after its
        // own tap and builds the flash sale screen from that result.
        started();
        return main;
    }

    @Test
    public void eachTabListsItsSaleWithDiscountAndSalePrice() throws Exception {
        home().findViewById(ViewIds.viewClickFlashSale).performClick();
        FlashSaleActivity sale = Robolectric.buildActivity(FlashSaleActivity.class, started()).setup().get();
        View pages = sale.findViewById(ViewIds.viewpagerFlashSale);
        waitUntil(() -> text(pages, "25,000 IDR") != null && text(pages, "85,000 IDR") != null);
        assertTrue(text(pages, "37%") != null && text(pages, "Scan cashier QR") != null && text(pages, "15%") != null);

        // Scrolled to the end, the next page comes back empty: the sale and its countdown stay.
        FlashSaleFragment flashSale = (FlashSaleFragment) sale.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FlashSaleFragment).findFirst().get();
        NestedScrollView scroll = flashSale.requireView().findViewById(ViewIds.nestedScrollViewFlashSale);
        // Calls the listener directly with scrollY at the bottom-most position, the content's
        // height minus the viewport's: content measured at 3000 in a 1000 viewport gives 2000,
        // which the test expects to start loading the next page.
        new FlashSaleScrollListener(flashSale).onScrollChange(scroll, 0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight(), 0, 0);
        View more = flashSale.requireView().findViewById(ViewIds.progressBarLoadMoreFlashSale);
        // The load-more spinner going away marks the request as done; only then are the kept price
        // and the countdown group checked.
        waitUntil(() -> more.getVisibility() == View.GONE);
        assertTrue(text(pages, "25,000 IDR") != null);
        assertEquals(View.VISIBLE, flashSale.requireView().findViewById(ViewIds.groupFlashsaleTime).getVisibility());

        ((TabLayout) sale.findViewById(ViewIds.tabLayoutFlashSale)).getTabAt(2).select();
        waitUntil(() -> text(pages, "40,000 IDR") != null);
        assertTrue(text(pages, "20%") != null && text(pages, "50,000 IDR") != null);
    }

    @Test
    public void seeMoreOfTheSeasonalSectionOpensItsTab() throws Exception {
        home().findViewById(ViewIds.textViewShowAllPromoHome2).performClick();
        Intent tabs = started();
        // getIntExtra falls back to 0, so reading 1 shows that the show-all tap put the seasonal
        // position into the Intent rather than leaving it out.
        assertEquals(1, tabs.getIntExtra("position", 0));
        FlashSaleActivity sale = Robolectric.buildActivity(FlashSaleActivity.class, tabs).setup().get();
        assertEquals(1, ((TabLayout) sale.findViewById(ViewIds.tabLayoutFlashSale)).getSelectedTabPosition());
    }
}
