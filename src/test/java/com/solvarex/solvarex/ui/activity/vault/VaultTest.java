/*
 * A Robolectric test follows the vault from a merchant's entry to one voucher's detail.
 * MerchantVaultTest's static helpers open the vault, find text and tap items. Each step checks the
 * Intent the app started and builds the next screen from it. The h2000dp qualifier gives a tall
 * screen, so the list's rows are laid out and can be found.
 */
package com.solvarex.solvarex.ui.activity.vault;

import static com.solvarex.solvarex.ui.activity.vault.merchantvault.MerchantVaultTest.openVault;
import static com.solvarex.solvarex.ui.activity.vault.merchantvault.MerchantVaultTest.shown;
import static com.solvarex.solvarex.ui.activity.vault.merchantvault.MerchantVaultTest.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.solvarex.solvarex.ServerTest;
import com.solvarex.solvarex.ui.activity.vault.detailvault.DetailVaultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A merchant in the vault opens the list of the vouchers held there; a voucher opens its detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class VaultTest extends ServerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void merchantListsTheVouchersHeldThereAndOneOpensItsDetail() throws Exception {
        View merchants = openVault().getWindow().getDecorView();
        waitUntil(() -> shown(merchants, "Kopi Kita") != null);
        tap(shown(merchants, "Kopi Kita"));
        // The tap's Intent carries the merchant's name to the voucher list.
        Intent list = shadowOf(app).getNextStartedActivity();
        assertEquals("Kopi Kita", list.getStringExtra("merchantName"));

        VaultActivity screen = Robolectric.buildActivity(VaultActivity.class, list).setup().get();
        View root = screen.getWindow().getDecorView();
        // Waits for this merchant's voucher and its redeem label. The voucher showing "100,000
        // IDR" must stay out of the list.
        waitUntil(() -> shown(root, "50,000 IDR") != null && shown(root, "Cashier code") != null && shown(root, "100,000 IDR") == null);
        tap(shown(root, "50,000 IDR"));
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(DetailVaultActivity.class.getName(), detail.getComponent().getClassName());
        // The detail is opened by the vault entry id passed as idVault.
        assertEquals("v-gita-3", detail.getStringExtra("idVault"));
    }
}
