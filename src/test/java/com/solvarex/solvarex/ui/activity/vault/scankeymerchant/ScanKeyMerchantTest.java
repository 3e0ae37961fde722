/*
 * Tests using a vault voucher by scanning the merchant's key as a QR code, with Robolectric
 * activities backed by the ServerTest helpers. scanFor opens a voucher and taps its use button to
 * capture the camera Intent. show then hands a synthesized QR frame to the camera screen's reader
 * view. The first test checks that an encrypted id of another merchant, and an unencrypted id of
 * the right merchant, each give a wrong-code toast and no voucher dialog. The second test follows
 * the right key through the voucher code dialog and the success dialog, then checks the reopened
 * voucher hides its button area.
 */
package com.solvarex.solvarex.ui.activity.vault.scankeymerchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ServerTest;
import com.solvarex.solvarex.ui.activity.vault.detailvault.DetailVaultActivity;
import com.solvarex.solvarex.ui.activity.vault.detailvault.VoucherAtHand;
import com.solvarex.solvarex.util.qrcodescanner.QRCodeReaderView;

import app.helper.crypto.CryptoUtil;
import app.ui.ids.ViewIds;
import app.voucher.dialog.ScanKeySuccessDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Using a voucher by scanning the merchant's key QR code (the merchant's id, sealed): Gita's free croissant at Roti Pagi. */
@RunWith(RobolectricTestRunner.class)
public class ScanKeyMerchantTest extends ServerTest {
    /**
     * The application context, used to resolve string resources so the toast and dialog texts are
     * compared in the current locale.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Draws text into a 400x400 frame and decodes it with the camera screen's reader; the callers
     * retry while this returns false, up to five times.
     */
    private static boolean show(ScanKeyMerchantActivity camera, String text) throws Exception {
        return ((QRCodeReaderView) camera.findViewById(R.id.qrCodeReaderRegisterAndLogin)).decodeFrame(VoucherAtHand.frameShowing(text, 400), 400, 400);
    }

    /**
     * Waits for the use button to get its click listener first, because a click on a view with no
     * listener does nothing and no activity would be started for result.
     */
    private Intent scanFor(String idVault) throws Exception {
        DetailVaultActivity voucher = VoucherAtHand.open(idVault);
        waitUntil(() -> voucher.findViewById(ViewIds.buttonUseVault).hasOnClickListeners());
        voucher.findViewById(ViewIds.buttonUseVault).performClick();
        // The camera screen is started for result, so the Intent is read from that record; the
        // tests build the camera activity from it themselves.
        return shadowOf(voucher).getNextStartedActivityForResult().intent;
    }

    @Test
    public void anotherMerchantsKeyOrAnUnsealedCodeIsRefused() throws Exception {
        Intent scan = scanFor("v-gita-7");
        ScanKeyMerchantActivity camera = Robolectric.buildActivity(ScanKeyMerchantActivity.class, scan).setup().get();
        // Empty loop body: it keeps encrypting another merchant's id until a frame is read, with
        // at most five tries.
        for (int tries = 0; tries < 5 && !show(camera, CryptoUtil.encrypt("m-kopi", "YOUR_QR_SECRET_KEY")); tries++) { }
        assertTrue(toastSays(app.getString(R.string.text_you_scan_wrong_qr_code)));
        // A refused code must not open the voucher code dialog.
        assertNull(VoucherAtHand.dialogWith(ViewIds.textViewVoucherCodeDialog));
        // The camera reads on after a wrong code, so the right key still opens the voucher.
        for (int tries = 0; tries < 5 && !show(camera, CryptoUtil.encrypt("m-roti", "YOUR_QR_SECRET_KEY")); tries++) { }
        // The same camera instance is reused, which is what shows it keeps reading after the
        // refusal.
        waitUntil(() -> VoucherAtHand.dialogWith(ViewIds.textViewVoucherCodeDialog) != null);
        // Dismissed so that the later assertNull can only pass if the unencrypted scan opens no
        // new dialog.
        VoucherAtHand.dialogWith(ViewIds.textViewVoucherCodeDialog).dismiss();

        // Clears recorded toasts, so the next toastSays cannot match the toast from the earlier
        // wrong merchant.
        ShadowToast.reset();
        // A fresh camera screen built from the same Intent, given the merchant id as plain text in
        // a single try.
        show(Robolectric.buildActivity(ScanKeyMerchantActivity.class, scan).setup().get(), "m-roti");
        assertTrue(toastSays(app.getString(R.string.text_you_scan_wrong_qr_code)));
        assertNull(VoucherAtHand.dialogWith(ViewIds.textViewVoucherCodeDialog));
    }

    @Test
    public void scanningTheMerchantsKeyShowsTheVoucherAndUsesIt() throws Exception {
        // The detail screen's use button leads straight to the key scanner for this voucher, with
        // no hint dialog in between.
        Intent scan = scanFor("v-gita-6");
        assertEquals(ScanKeyMerchantActivity.class.getName(), scan.getComponent().getClassName());
        ScanKeyMerchantActivity camera = Robolectric.buildActivity(ScanKeyMerchantActivity.class, scan).setup().get();

        // Each sealing of the key reads differently (a random IV); a few of those codes are ones the QR reader can't read
        // at all, so the merchant's screen would show a new one.
        for (int tries = 0; tries < 5 && !show(camera, CryptoUtil.encrypt("m-roti", "YOUR_QR_SECRET_KEY")); tries++) { }
        waitUntil(() -> VoucherAtHand.dialogWith(ViewIds.textViewVoucherCodeDialog) != null);
        Dialog shown = VoucherAtHand.dialogWith(ViewIds.textViewVoucherCodeDialog);
        // The dialog shows the voucher's own code once the key matches.
        assertEquals("RP-GITA0006", ((TextView) shown.findViewById(ViewIds.textViewVoucherCodeDialog)).getText().toString());
        // The static field is cleared so the wait below sees only a success dialog opened by this
        // close click.
        ScanKeySuccessDialog.dialog = null;
        shown.findViewById(ViewIds.buttonCloseDialog).performClick();
        waitUntil(() -> ScanKeySuccessDialog.dialog != null && ScanKeySuccessDialog.dialog.isShowing());
        assertEquals(app.getString(R.string.text_dialog_success),
                ((TextView) ScanKeySuccessDialog.dialog.findViewById(ViewIds.textViewTitleDestinationPhoneNumber)).getText().toString());
        // Completing the success dialog finishes the camera screen.
        ScanKeySuccessDialog.dialog.findViewById(ViewIds.bottomCompleterSuccess).performClick();
        assertTrue(camera.isFinishing());

        DetailVaultActivity again = VoucherAtHand.open("v-gita-6");
        // After use, a reopened voucher hides the layout holding its use button.
        waitUntil(() -> again.findViewById(ViewIds.constraintLayoutButton).getVisibility() == android.view.View.GONE);
    }
}
