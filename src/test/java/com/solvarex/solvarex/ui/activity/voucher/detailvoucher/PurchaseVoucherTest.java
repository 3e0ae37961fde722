package com.solvarex.solvarex.ui.activity.voucher.detailvoucher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ServerTest;
import com.solvarex.solvarex.ui.activity.main.MainActivity;
import com.solvarex.solvarex.ui.activity.selectbank.SelectBankActivity;
import com.solvarex.solvarex.ui.activity.superpointspay.SuperPointsPaymentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Buying a voucher from its detail page: quantity, payment method, order summary, pay. Gita (seeded, 3000 SP) is only used here. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseVoucherTest extends ServerTest {
    static final String GITA = "6281200000021";

    private Application app;

    @Before
    public void signedIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("Solvarex", 0).edit().putString("Language", "en").commit();
        signIn(GITA, "212121");
    }

    private Intent nextScreen() throws InterruptedException {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Opens the voucher's detail page as the lists do (the voucher as JSON) and waits until the server's detail is shown. */
    private DetailVoucherActivity detail(String stockId) throws InterruptedException {
        DetailVoucherActivity screen = Robolectric.buildActivity(DetailVoucherActivity.class, new Intent(app, DetailVoucherActivity.class)
                .putExtra("dataVoucher", "{\"id_stock\":\"" + stockId + "\"}")).setup().get();
        waitUntil(() -> screen.findViewById(R.id.progressBarDetailVoucher).getVisibility() == View.GONE);
        return screen;
    }

    /** Taps the payment method row named by the text and confirms. */
    private Intent choose(SelectBankActivity select, String method) throws InterruptedException {
        RecyclerView list = select.findViewById(R.id.recyclearViewSelectPaymentMethod);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.textViewNamePaymentMethod)).getText().toString().equals(method)) {
                row.findViewById(R.id.clickPaymentMethod).performClick();
            }
        }
        select.findViewById(R.id.buttonKonfirmasiSelectBank).performClick();
        return nextScreen();
    }

    @Test
    public void buysTwoVouchersWithSuperPoints() throws Exception {
        DetailVoucherActivity detail = detail("st-kopi-scratch");
        waitUntil(() -> detail.findViewById(R.id.textViewMerchantNameDetailVoucher) != null);
        assertEquals("Kopi Kita", text(detail, R.id.textViewMerchantNameDetailVoucher));

        detail.findViewById(R.id.buttonBuyDetailVoucher).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.textViewAddVoucherPurchase).performClick();
        assertEquals("2", ((TextView) sheet.findViewById(R.id.textViewTotalVoucherPurchase)).getText().toString());
        assertEquals("20,000 IDR", ((TextView) sheet.findViewById(R.id.textViewTotalPrice)).getText().toString());
        sheet.findViewById(R.id.buttonBuyVoucherPurchase).performClick();
        Intent selectBank = nextScreen();
        assertEquals(SelectBankActivity.class.getName(), selectBank.getComponent().getClassName());

        SelectBankActivity select = Robolectric.buildActivity(SelectBankActivity.class, selectBank).setup().get();
        Intent summary = choose(select, "Super Points");
        assertEquals(SuperPointsPaymentActivity.class.getName(), summary.getComponent().getClassName());

        SuperPointsPaymentActivity pay = Robolectric.buildActivity(SuperPointsPaymentActivity.class, summary).setup().get();
        waitUntil(() -> pay.findViewById(R.id.buttonPaySuperPointsPayment).isEnabled() && text(pay, R.id.textViewSuperPoints).contains("SP"));
        assertEquals("3000 SP", text(pay, R.id.textViewSuperPoints));
        assertTrue(text(pay, R.id.textViewPriceSuperPointsPayment).endsWith(": 200 SP"));
        pay.findViewById(R.id.buttonPaySuperPointsPayment).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bottomYesConfirmation).performClick();
        Intent main = nextScreen();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("success", main.getStringExtra("success"));
        assertTrue(toastSays("Purchase successful: 2 x Lucky scratch: free pastry is in your vault"));
    }
}
