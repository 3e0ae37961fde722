/*
 * Tests redeeming a vault voucher by scanning a cashier's QR code of the form "QRCASHIER
 * merchant/cashier". scanFor opens the voucher, checks the hint dialog's text, taps its button and
 * keeps the vault screen in scanning. scan builds the camera screen and decodes one frame. Its
 * result is then handed back to the vault screen through Robolectric's receiveResult. The camera
 * itself refuses text that is not a cashier code, while the vault screen refuses another
 * merchant's cashier. A matching cashier leads to the voucher code dialog and then the success
 * dialog.
 */
package com.solvarex.solvarex.ui.activity.vault.scanmerchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ServerTest;
import com.solvarex.solvarex.ui.activity.vault.detailvault.DetailVaultActivity;
import com.solvarex.solvarex.ui.activity.vault.detailvault.VoucherAtHand;
import com.solvarex.solvarex.util.qrcodescanner.QRCodeReaderView;

import app.ui.ids.ViewIds;
import app.voucher.dialog.ActionResultDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Redeeming at a cashier by scanning the cashier's QR code ("QRCASHIER merchant/cashier", which the cashier's device
 * shows): Gita's Caffe Latte at Kopi Kita's "Cashier 1"; other codes and another merchant's cashier are refused.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanMerchantTest extends ServerTest {
    /**
     * Resolves string resources so the asserted texts follow the app's locale.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The vault screen that started the camera; set by scanFor, so results can only be delivered
     * after scanFor has run.
     */
    private DetailVaultActivity scanning;

    /** Opens the voucher, taps Use and the hint's button; the camera screen's Intent. */
    private Intent scanFor(String idVault, int hintText) throws Exception {
        DetailVaultActivity voucher = VoucherAtHand.open(idVault);
        // Waits for the listener because an early click would open no hint dialog.
        waitUntil(() -> voucher.findViewById(ViewIds.buttonUseVault).hasOnClickListeners());
        voucher.findViewById(ViewIds.buttonUseVault).performClick();
        Dialog hint = VoucherAtHand.dialogWith(R.id.tvText);
        // The hint text depends on the voucher: the two tests open different vouchers and expect
        // different string resources.
        assertEquals(app.getString(hintText), ((TextView) hint.findViewById(R.id.tvText)).getText().toString());
        // The hint's button is what starts the camera for result.
        hint.findViewById(R.id.buttonText).performClick();
        scanning = voucher;
        return shadowOf(voucher).getNextStartedActivityForResult().intent;
    }

    /**
     * Each call builds a new camera screen from the same Intent and decodes a single 300x300 frame
     * with no retry; the screen is returned so its result can be read.
     */
    private ScanMerchantActivity scan(Intent camera, String text) throws Exception {
        ScanMerchantActivity screen = Robolectric.buildActivity(ScanMerchantActivity.class, camera).setup().get();
        ((QRCodeReaderView) screen.findViewById(R.id.qrCodeReaderRegisterAndLogin)).decodeFrame(VoucherAtHand.frameShowing(text, 300), 300, 300);
        return screen;
    }

    @Test
    public void otherCodesAndAnotherMerchantsCashierAreRefused() throws Exception {
        Intent camera = scanFor("v-gita-3", R.string.text_give_your_phone_to_cashier);
        ScanMerchantActivity screen = scan(camera, "https://example.com/menu");
        // Text without the cashier prefix is refused by the camera itself: toast, finish and a
        // cancelled result.
        assertTrue(toastSays(app.getString(R.string.text_invalid_qrcode)));
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());

        // A well-formed cashier code for another merchant passes the camera.
        screen = scan(camera, "QRCASHIER m-batik/e-batik-1");
        // The vault screen does not get the camera's result on its own here, so the camera's
        // result Intent is handed back as the answer to the original request.
        shadowOf(scanning).receiveResult(camera, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        // The merchant check happens on the vault screen after the result arrives, so the refusal
        // is awaited rather than asserted at once.
        waitUntil(() -> toastSays(app.getString(R.string.text_this_voucher_not_valid_for_this_merchant)));
    }

    @Test
    public void scanningTheCashiersCodeShowsTheVoucherToTheCashierThenRedeemsIt() throws Exception {
        Intent scan = scanFor("v-gita-2", R.string.text_scan_the_qr_code_at_the_cashier);
        assertEquals(ScanMerchantActivity.class.getName(), scan.getComponent().getClassName());
        ScanMerchantActivity camera = scan(scan, "QRCASHIER m-kopi/e-kopi-1");
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        // The result carries the cashier part after the slash under the extra "idEDC".
        assertEquals("e-kopi-1", shadowOf(camera).getResultIntent().getStringExtra("idEDC"));
        shadowOf(scanning).receiveResult(scan, Activity.RESULT_OK, shadowOf(camera).getResultIntent());

        // The redeem dialog is recognized by its countdown view.
        waitUntil(() -> VoucherAtHand.dialogWith(ViewIds.textViewCoundDownDialog) != null);
        Dialog shown = VoucherAtHand.dialogWith(ViewIds.textViewCoundDownDialog);
        assertEquals("KK-GITA0002", ((TextView) shown.findViewById(ViewIds.textViewVoucherCodeDialog)).getText().toString());
        // Cleared so the wait below only accepts a result dialog shown after the close click.
        ActionResultDialog.dialog = null;
        shown.findViewById(ViewIds.buttonCloseDialog).performClick();
        waitUntil(() -> ActionResultDialog.dialog != null && ActionResultDialog.dialog.isShowing());
        assertEquals(app.getString(R.string.text_dialog_success),
                ((TextView) ActionResultDialog.dialog.findViewById(ViewIds.textViewTitleDestinationPhoneNumber)).getText().toString());
    }
}
