/*
 * Signs a customer in, waits for the Home tab's promo list to show a banner card, and taps it to
 * open the flash-sale dialog. It finds the dialog's texts with ServerTest.text, then taps the
 * purchase button. It checks that SelectBankActivity starts with the sale price and the voucher's
 * JSON as extras, and that the dialog has closed.
 */
package app.voucher.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.solvarex.solvarex.ServerTest;
import com.solvarex.solvarex.ui.activity.main.MainActivity;
import com.solvarex.solvarex.ui.activity.selectbank.SelectBankActivity;

import java.util.ArrayList;

import app.ui.ids.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Quick-buying the flash-sale voucher from the Home tab's banner: the dialog shows the sale price, Buy goes on to paying it. */
@RunWith(RobolectricTestRunner.class)
public class VoucherDialogTest extends ServerTest {

    @Test
    public void theBannerOffersTheSalePriceAndBuyGoesOnToPayIt() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, signIn("6281200000004", "444444")).setup().get();
        View banners = main.findViewById(ViewIds.recyclerViewPromoHome);
        // Banner cards appear only after the server's promo answer is bound, so the lookup is
        // polled.
        waitUntil(() -> banners.findViewById(ViewIds.cardViewBanner) != null);
        banners.findViewById(ViewIds.cardViewBanner).performClick();

        Dialog buy = ShadowDialog.getLatestDialog();
        // The window's decor view is searched so texts anywhere in the dialog are found.
        View dialog = buy.getWindow().getDecorView();
        assertTrue(text(dialog, "Kopi Kita") != null && text(dialog, "25,000 IDR / 250 SP") != null && text(dialog, "1 cup") != null);

        // Intents queued by signing in and by MainActivity are cleared first, so the next started
        // activity is the one the purchase button launches.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        dialog.findViewById(ViewIds.buttonPurchaseFlashSale).performClick();
        Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SelectBankActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("25000", pay.getStringExtra("priceFlashSale"));
        // dataVoucher carries the voucher as JSON, and the id_stock value ties it to the seeded
        // sale.
        assertTrue(pay.getStringExtra("dataVoucher").contains("\"id_stock\":\"st-latte\""));
        assertTrue(!buy.isShowing());
    }
}
