/*
 * Tests buying vouchers from the detail page through quantity, payment method, order summary and
 * each payment screen, against the test server. Helpers chain in call order: detail opens the
 * page, tap presses rate-limited buttons, choose selects a method and bank, and buy runs the whole
 * path up to the screen the payment leads to. nextScreen pops the next started activity, so each
 * step must consume the Intent of the one before. payPage and press post actions straight to the
 * server's payment page, standing for the card provider or the back office. Every test signs in
 * with English strings set first.
 */
package com.solvarex.solvarex.ui.activity.voucher.detailvoucher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.solvarex.solvarex.ui.activity.pridanix.PridaNixActivity;
import com.solvarex.solvarex.ui.activity.transferbank.UploadProofTransferActivity;
import com.solvarex.solvarex.ui.activity.voucher.webviewpurchasevoucher.WebViewActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.io.File;
import java.util.ArrayList;
import java.io.FileOutputStream;
import java.time.Duration;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import voucher.webview.PaymentJsBridge;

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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Buying a voucher from its detail page: quantity, payment method, order summary, pay. Gita (seeded, 3000 SP) is only used here. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PurchaseVoucherTest extends ServerTest {
    /**
     * Phone number of the seeded user signed in before each test.
     */
    static final String GITA = "6281200000021";

    private Application app;

    @Before
    public void signedIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Stored synchronously before sign-in so the screens render the English texts the
        // assertions compare with.
        app.getSharedPreferences("Solvarex", 0).edit().putString("Language", "en").commit();
        signIn(GITA, "212121");
    }

    private Intent nextScreen() throws InterruptedException {
        Intent[] next = new Intent[1];
        // Polls the application's started-activity queue; each found Intent is removed from it, so
        // a later call returns the one after.
        waitUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Taps a button that takes one tap a second (the buy and pay buttons), a second after the last. */
    private static void tap(View button) {
        // Advances the main looper clock by a second first; without it a tap soon after the
        // previous one would be ignored by the button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        button.performClick();
    }

    /** Answers Yes in the confirmation dialog on screen. */
    private static void confirm() {
        // Takes the first showing dialog with a Yes button; fails if none is on screen.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.bottomYesConfirmation) != null) {
                d.findViewById(R.id.bottomYesConfirmation).performClick();
                return;
            }
        }
        throw new AssertionError("no confirmation dialog");
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Opens the voucher's detail page as the lists do (the voucher as JSON) and waits until the server's detail is shown. */
    private DetailVoucherActivity detail(String stockId) throws InterruptedException {
        // Only id_stock is passed; the screen fetches the rest from the server, and the hidden
        // progress bar marks that load as done.
        DetailVoucherActivity screen = Robolectric.buildActivity(DetailVoucherActivity.class, new Intent(app, DetailVoucherActivity.class)
                .putExtra("dataVoucher", "{\"id_stock\":\"" + stockId + "\"}")).setup().get();
        waitUntil(() -> screen.findViewById(R.id.progressBarDetailVoucher).getVisibility() == View.GONE);
        return screen;
    }

    /** Taps the row whose text view holds the text. */
    private static void tapRow(RecyclerView list, int textId, int clickId, String text) {
        // Measuring and laying out creates the visible rows; without it the list has no children.
        // Only rows within the 4000-pixel height are searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Exact text match; the first matching row is clicked.
            if (((TextView) row.findViewById(textId)).getText().toString().equals(text)) {
                row.findViewById(clickId).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Taps the payment method (and the bank under it, if any) and confirms. */
    private Intent choose(SelectBankActivity select, String method, String bank) throws InterruptedException {
        RecyclerView list = select.findViewById(R.id.recyclearViewSelectPaymentMethod);
        // Waits for the methods to load before looking for rows.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        tapRow(list, R.id.textViewNamePaymentMethod, R.id.clickPaymentMethod, method);
        if (bank != null) {
            RecyclerView banks = null;
            // After a method is tapped, the row whose bank list is visible holds the banks; the
            // last such row wins.
            for (int i = 0; i < list.getChildCount(); i++) {
                if (list.getChildAt(i).findViewById(R.id.recyclearViewListBank).getVisibility() == View.VISIBLE) {
                    banks = list.getChildAt(i).findViewById(R.id.recyclearViewListBank);
                }
            }
            tapRow(banks, R.id.textViewNameBank, R.id.clickBank, bank);
        }
        // Confirming starts the next screen, which depends on the method.
        select.findViewById(R.id.buttonKonfirmasiSelectBank).performClick();
        return nextScreen();
    }

    /** From the detail page to the payment screen the payment method leads to: buys qty vouchers of the stock. */
    private Intent buy(String stockId, int qty, String method, String bank) throws InterruptedException {
        DetailVoucherActivity detail = detail(stockId);
        tap(detail.findViewById(R.id.buttonBuyDetailVoucher));
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet starts at one voucher, so qty 2 takes one add tap.
        for (int i = 1; i < qty; i++) {
            sheet.findViewById(R.id.textViewAddVoucherPurchase).performClick();
        }
        tap(sheet.findViewById(R.id.buttonBuyVoucherPurchase));
        SelectBankActivity select = Robolectric.buildActivity(SelectBankActivity.class, nextScreen()).setup().get();
        SuperPointsPaymentActivity pay = Robolectric.buildActivity(SuperPointsPaymentActivity.class, choose(select, method, bank)).setup().get();
        // Waits until the order summary allows paying.
        waitUntil(() -> pay.findViewById(R.id.buttonPaySuperPointsPayment).isEnabled());
        tap(pay.findViewById(R.id.buttonPaySuperPointsPayment));
        confirm();
        // The Intent of the screen the payment leads to, e.g. a web page for cards.
        return nextScreen();
    }

    @Test
    public void buysTwoVouchersWithSuperPoints() throws Exception {
        DetailVoucherActivity detail = detail("st-kopi-scratch");
        waitUntil(() -> detail.findViewById(R.id.textViewMerchantNameDetailVoucher) != null);
        assertEquals("Kopi Kita", text(detail, R.id.textViewMerchantNameDetailVoucher));
        // Existing comment aside, the wait covers the snackbar being added after the vault check.
        waitUntil(() -> detail.findViewById(R.id.snackbar_text) != null); // Gita has one: upright, above the buttons
        View owned = detail.findViewById(R.id.coordinatorLayoutRemainingTimeSnackbarSelectSeat);
        // Rotation sums to a multiple of 360, so the text reads upright even if the container is
        // rotated.
        assertEquals(0, (owned.getRotation() + detail.findViewById(R.id.snackbar_text).getRotation()) % 360, 0);
        assertTrue(owned.getBottom() <= detail.findViewById(R.id.buttonUseDetailVoucher).getTop());
        shadowOf(detail).clickMenuItem(R.id.itemShare);
        Intent share = nextScreen().getParcelableExtra(Intent.EXTRA_INTENT);
        // The share chooser wraps the real share Intent; its text ends with the server URL plus
        // the stock id.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(System.getProperty("solvarex.server.url") + "st-kopi-scratch"));

        tap(detail.findViewById(R.id.buttonBuyDetailVoucher));
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.textViewAddVoucherPurchase).performClick();
        assertEquals("2", ((TextView) sheet.findViewById(R.id.textViewTotalVoucherPurchase)).getText().toString());
        // Two vouchers at 10,000 IDR each give 20,000 IDR.
        assertEquals("20,000 IDR", ((TextView) sheet.findViewById(R.id.textViewTotalPrice)).getText().toString());
        tap(sheet.findViewById(R.id.buttonBuyVoucherPurchase));
        Intent selectBank = nextScreen();
        assertEquals(SelectBankActivity.class.getName(), selectBank.getComponent().getClassName());

        SelectBankActivity select = Robolectric.buildActivity(SelectBankActivity.class, selectBank).setup().get();
        Intent summary = choose(select, "Super Points", null);
        assertEquals(SuperPointsPaymentActivity.class.getName(), summary.getComponent().getClassName());

        SuperPointsPaymentActivity pay = Robolectric.buildActivity(SuperPointsPaymentActivity.class, summary).setup().get();
        // Also waits for the balance text, so the assertion below reads the loaded value.
        waitUntil(() -> pay.findViewById(R.id.buttonPaySuperPointsPayment).isEnabled() && text(pay, R.id.textViewSuperPoints).contains("SP"));
        assertEquals("3000 SP", text(pay, R.id.textViewSuperPoints));
        // The whole order of two vouchers costs 200 SP out of the 3000 SP balance.
        assertTrue(text(pay, R.id.textViewPriceSuperPointsPayment).endsWith(": 200 SP"));
        tap(pay.findViewById(R.id.buttonPaySuperPointsPayment));
        confirm();
        Intent main = nextScreen();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("success", main.getStringExtra("success"));
        assertTrue(toastSays("Purchase successful: 2 x Lucky scratch: free pastry is in your vault"));
    }

    /** The payment page of the transaction a payment screen was opened for. */
    private static String payPage(Intent screen) {
        // Screens get the transaction either as an id extra or inside the create-transaction JSON.
        String id = screen.hasExtra("idTransaction") ? screen.getStringExtra("idTransaction")
                : JsonParser.parseString(screen.getStringExtra("CreateTransactionResponse")).getAsJsonObject().get("transaction_id").getAsString();
        return System.getProperty("solvarex.server.url") + "pay/" + id;
    }

    /** Presses a button of the payment page (the card provider, the bank or the back office); returns the page. */
    private static String press(String page, String action) throws Exception {
        // Posts a form with a single action field; try-with-resources closes the response after
        // the body is read.
        Request request = new Request.Builder().url(page).post(new FormBody.Builder().add("action", action).build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    @Test
    public void paysByCardOnTheHostedPage() throws Exception {
        Intent web = buy("st-kopi-scratch", 1, "Credit/Debit Card", null);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
        WebView page = screen.findViewById(R.id.webView);
        // The web screen loads the transaction's payment page.
        assertEquals(payPage(web), shadowOf(page).getLastLoadedUrl());

        // Paying on the server first, then the page's JavaScript bridge named "ok" stands for the
        // page reporting back.
        assertTrue(press(payPage(web), "pay").contains("<b id=\"status\">Success</b>"));
        ((PaymentJsBridge) shadowOf(page).getJavascriptInterface("ok")).performClick();
        assertEquals(MainActivity.class.getName(), nextScreen().getComponent().getClassName());
    }

    @Test
    public void virtualAccountShowsTheNumberAndCanBeCancelled() throws Exception {
        Intent va = buy("st-kopi-50k", 2, "Bank Transfer", "BCA Virtual Account");
        assertEquals(PridaNixActivity.class.getName(), va.getComponent().getClassName());
        PridaNixActivity screen = Robolectric.buildActivity(PridaNixActivity.class, va).setup().get();
        // The virtual account number and the two-voucher total shown to the buyer.
        assertEquals("8860881200000021", text(screen, R.id.textViewAccountKey));
        assertEquals("80,000 IDR", text(screen, R.id.textViewPriceOfGoodsVirtualAccount));
        assertEquals("BCA Virtual Account", text(screen, R.id.textViewBankNameVirtualAccount));

        // Tapping the expiry text offers cancelling, which confirm accepts.
        screen.findViewById(R.id.textViewDateExpired).performClick();
        confirm();
        assertEquals(MainActivity.class.getName(), nextScreen().getComponent().getClassName());
        // Waits for the server log to record the cancel call, since the screen changes before it
        // is sure to have finished.
        waitUntil(() -> lastLogged("POST /(api/v2/cancel/transaction) -> 200") != null);
        // A cancelled transaction can no longer be paid.
        assertTrue(press(payPage(va), "pay").contains("This transaction is already cancelled."));
    }

    @Test
    public void bankTransferIsPaidOnlyOnceTheReceiptIsApproved() throws Exception {
        Intent transfer = buy("st-kopi-50k", 2, "Bank Transfer", "Mandiri bank transfer");
        assertEquals(UploadProofTransferActivity.class.getName(), transfer.getComponent().getClassName());
        UploadProofTransferActivity screen = Robolectric.buildActivity(UploadProofTransferActivity.class, transfer).setup().get();
        assertEquals("1230009876543", text(screen, R.id.textViewAccountKey));
        assertEquals("PT Solvarex Indonesia", text(screen, R.id.textViewBankNameVirtualAccount));
        // Approving before any receipt is refused by the server.
        assertTrue(press(payPage(transfer), "approve").contains("No receipt has been uploaded yet."));

        // The receipt: a photo picked in the crop screen.
        screen.findViewById(R.id.textViewAddImageTransferBank).performClick();
        // The upload screen starts the crop screen for result, which in turn starts its own picker
        // for result.
        Intent cropScreen = shadowOf(screen).getNextStartedActivityForResult().intent;
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropScreen).setup().get();
        File photo = new File(app.getCacheDir(), "receipt.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real 40x30 PNG in the cache directory, so the crop screen has an image file to
            // load.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers the crop screen's picker with the photo's file URI.
        shadowOf(crop).receiveResult(shadowOf(crop).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ArrayList<View> cropButton = new ArrayList<>();
        // Matches the crop button by text or content description; only Button views are clicked.
        crop.getWindow().getDecorView().findViewsWithText(cropButton, "Crop", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION | View.FIND_VIEWS_WITH_TEXT);
        for (View b : cropButton) {
            if (b instanceof Button) b.performClick();
        }
        // Forwards the crop result to the upload screen, which does not get it on its own here.
        shadowOf(screen).receiveResult(cropScreen, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        screen.findViewById(R.id.buttonUploadProofOfPayment).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.textViewTitleDestinationPhoneNumber) != null);
        assertEquals("Your receipt has been received and is waiting for verification",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textViewTitleDestinationPhoneNumber)).getText().toString());

        // After the upload, the same approve action now succeeds.
        assertTrue(press(payPage(transfer), "approve").contains("<b id=\"status\">Success</b>"));
    }

    @Test
    public void purchaseStopsAtWhatCannotBeBought() throws Exception {
        signIn("6281200000022", "222022"); // Hana: 650 SuperPoints
        DetailVoucherActivity detail = detail("st-kopi-50k");
        long checked = System.currentTimeMillis() + 1000; // the vault check follows the detail
        waitUntil(() -> System.currentTimeMillis() > checked);
        // The use button stays disabled for a voucher the user does not own.
        assertFalse("not owned: nothing to use", detail.findViewById(R.id.buttonUseDetailVoucher).isEnabled());
        tap(detail.findViewById(R.id.buttonBuyDetailVoucher));
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.textViewLessVoucherPurchase).performClick();
        // Tapping less at one keeps the quantity at one.
        assertEquals("1", ((TextView) sheet.findViewById(R.id.textViewTotalVoucherPurchase)).getText().toString());
        sheet.findViewById(R.id.textViewAddVoucherPurchase).performClick();
        tap(sheet.findViewById(R.id.buttonBuyVoucherPurchase));
        SelectBankActivity select = Robolectric.buildActivity(SelectBankActivity.class, nextScreen()).setup().get();

        // No payment method chosen yet.
        RecyclerView list = select.findViewById(R.id.recyclearViewSelectPaymentMethod);
        // The wait checks for exactly three payment methods.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        select.findViewById(R.id.buttonKonfirmasiSelectBank).performClick();
        // Confirming with no method chosen gives a toast and starts nothing.
        assertTrue(toastSays("Select a payment method"));

        // 2 x 400 SuperPoints is more than Hana has: the server refuses and the order screen stays.
        SuperPointsPaymentActivity pay = Robolectric.buildActivity(SuperPointsPaymentActivity.class, choose(select, "Super Points", null)).setup().get();
        waitUntil(() -> pay.findViewById(R.id.buttonPaySuperPointsPayment).isEnabled());
        tap(pay.findViewById(R.id.buttonPaySuperPointsPayment));
        confirm();
        // The server's refusal shows the needed and held amounts.
        waitUntil(() -> toastSays("Not enough SuperPoints: you need 800 and have 650"));
        // The order screen stays open after the refusal.
        assertFalse(pay.isFinishing());
    }
}
