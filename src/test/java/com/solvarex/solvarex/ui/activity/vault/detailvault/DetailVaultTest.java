/*
 * Robolectric tests press a held voucher's Use button and follow the dialog chain that each redeem
 * method raises. Screens come from VoucherAtHand.open, and dialogs are found through
 * VoucherAtHand.dialogWith by a view they hold, since several dialogs may be showing at once.
 * Result dialogs are read from static fields on ActionResultDialog and SuccessMessageDialog. The
 * tests null these fields before acting, so a dialog left over from earlier cannot pass a check.
 */
package com.solvarex.solvarex.ui.activity.vault.detailvault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ServerTest;

import app.ui.ids.ViewIds;
import app.voucher.dialog.ActionResultDialog;
import app.voucher.dialog.SuccessMessageDialog;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * An owned voucher's "Use" button, by the voucher's redeem method: a QR code and code shown to the cashier, the store's
 * cashier code typed in, a scratch card, a SuperPoints voucher converted. The vouchers are Gita's (seeded for these tests).
 */
@RunWith(RobolectricTestRunner.class)
public class DetailVaultTest extends ServerTest {
    /**
     * Clears the static result dialog and opens the voucher, then waits until the Use button has a
     * click listener; clicking before one exists would do nothing.
     */
    private static DetailVaultActivity use(String idVault) throws Exception {
        ActionResultDialog.dialog = null;
        DetailVaultActivity voucher = VoucherAtHand.open(idVault);
        waitUntil(() -> voucher.findViewById(ViewIds.buttonUseVault).hasOnClickListeners());
        voucher.findViewById(ViewIds.buttonUseVault).performClick();
        return voucher;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void useShowsTheVouchersQrCodeAndCodeToTheCashier() throws Exception {
        DetailVaultActivity voucher = use("v-gita-1");
        assertEquals("vch-gita-1", ((TextView) voucher.findViewById(ViewIds.textViewVoucherID)).getText().toString());
        assertEquals("Batik Nusantara", ((TextView) voucher.findViewById(ViewIds.textViewMerchant)).getText().toString());
        assertEquals("Show QR code", ((TextView) voucher.findViewById(ViewIds.textViewTypeRedeemDetailVault)).getText().toString());
        Dialog shown = VoucherAtHand.dialogWith(ViewIds.textViewVoucherCodeDialog);
        assertEquals("BN-GITA0001", text(shown, ViewIds.textViewVoucherCodeDialog));
        // The QR image is decoded back with ZXing. The ARGB pixels become a luminance source and
        // are binarised, and the reader must return the same code the dialog prints.
        Bitmap qr = ((BitmapDrawable) ((ImageView) shown.findViewById(ViewIds.imageViewQrCodeDialog)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        assertEquals("BN-GITA0001", new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText());
    }

    /**
     * Types the code, taps redeem and confirms with Yes. The result arrives asynchronously, so
     * callers wait for it.
     */
    private static void redeemWithCode(String code) throws Exception {
        Dialog keyboard = VoucherAtHand.dialogWith(ViewIds.editTextCashierCode);
        ((TextView) keyboard.findViewById(ViewIds.editTextCashierCode)).setText(code);
        keyboard.findViewById(ViewIds.textViewRedeemCashierCode).performClick();
        VoucherAtHand.dialogWith(ViewIds.textViewDescConfirmationTitle).findViewById(ViewIds.bottomYesConfirmation).performClick();
    }

    @Test
    public void cashierCodeRedeemsOnlyWhenItIsTheStoresCode() throws Exception {
        DetailVaultActivity voucher = use("v-gita-8");
        Dialog keyboard = VoucherAtHand.dialogWith(ViewIds.editTextCashierCode);
        assertEquals("BN-GITA0008", text(keyboard, ViewIds.textViewVoucherCodeDialog));
        // An empty field is refused before anything is sent, so the toast is checked at once.
        keyboard.findViewById(ViewIds.textViewRedeemCashierCode).performClick();
        assertTrue(toastSays(voucher.getString(R.string.text_ashier_code_must_be_filled_in)));

        // A code that is not the store's yields the failed result dialog.
        redeemWithCode("KK-SDR");
        waitUntil(() -> ActionResultDialog.dialog != null && ActionResultDialog.dialog.isShowing());
        assertEquals(voucher.getString(R.string.text_dialog_failed), text(ActionResultDialog.dialog, ViewIds.textViewTitleDestinationPhoneNumber));
        ActionResultDialog.dialog.findViewById(ViewIds.bottomCompleterSuccess).performClick();
        // Cleared so the success check below cannot read this failed dialog.
        ActionResultDialog.dialog = null;

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the button takes one tap a second
        voucher.findViewById(ViewIds.buttonUseVault).performClick();
        // Typed in lowercase, this code is still expected to redeem.
        redeemWithCode("bn-gi");
        // Success first shows the branch-code group; closing that dialog leaves the success result
        // showing.
        waitUntil(() -> VoucherAtHand.dialogWith(ViewIds.groupVoucherBranchCode).findViewById(ViewIds.groupVoucherBranchCode).getVisibility() == View.VISIBLE);
        VoucherAtHand.dialogWith(ViewIds.groupVoucherBranchCode).findViewById(ViewIds.buttonCloseDialog).performClick();
        assertEquals(voucher.getString(R.string.text_dialog_success), text(ActionResultDialog.dialog, ViewIds.textViewTitleDestinationPhoneNumber));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scratchCardShowsItsCodesOnceScratched() throws Exception {
        use("v-gita-4");
        // The scratch method asks for confirmation before the card appears.
        VoucherAtHand.dialogWith(ViewIds.textViewDescConfirmation).findViewById(ViewIds.bottomYesConfirmation).performClick();
        Dialog card = VoucherAtHand.dialogWith(ViewIds.scratchTextViewVoucher);
        View scratch = card.findViewById(ViewIds.scratchTextViewVoucher);
        // Idling lays the dialog out, so the scratch view has its real width and height for the
        // strokes below.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, card.findViewById(ViewIds.textViewVoucherCodeDialog).getVisibility());
        long time = SystemClock.uptimeMillis();
        // Scratches the whole card in rows 8 px apart, each one a down, a move every 8 px, then an
        // up. A 200 × 100 view gets 13 rows of 26 moves. Times rise 100 ms per move, so the events
        // stay strictly ordered.
        for (int y = 0; y <= scratch.getHeight(); y += 8) {
            scratch.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 0, y, 0));
            for (int x = 0; x <= scratch.getWidth(); x += 8) {
                time += 100;
                scratch.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, x, y, 0));
            }
            scratch.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, scratch.getWidth(), y, 0));
        }
        waitUntil(() -> card.findViewById(ViewIds.textViewVoucherCodeDialog).getVisibility() == View.VISIBLE);
        assertEquals("KK-GITA0004", text(card, ViewIds.textViewVoucherCodeDialog));

        card.findViewById(ViewIds.buttonCloseDialog).performClick();
        VoucherAtHand.dialogWith(ViewIds.textViewDescConfirmationTitle).findViewById(ViewIds.bottomYesConfirmation).performClick();
        // Reopening the used voucher shows no button area, so the scratch counted as a use.
        DetailVaultActivity again = VoucherAtHand.open("v-gita-4");
        waitUntil(() -> again.findViewById(ViewIds.constraintLayoutButton).getVisibility() == View.GONE);
    }

    @Test
    public void superPointsVoucherConvertsIntoTheBalance() throws Exception {
        use("v-gita-5");
        waitUntil(() -> VoucherAtHand.dialogWith(ViewIds.textViewValueTotalPoint) != null);
        Dialog ask = VoucherAtHand.dialogWith(ViewIds.textViewValueTotalPoint);
        // The dialog previews the sum before converting: 200 held plus 1,000 from the voucher
        // gives 1,200.
        assertEquals("200 SP", text(ask, ViewIds.textViewValueCurrentPoint));
        assertEquals("1,000 SP", text(ask, ViewIds.textViewValueAddPoint));
        assertEquals("1,200 SP", text(ask, ViewIds.textViewValueTotalPoint));
        SuccessMessageDialog.dialog = null;
        ask.findViewById(ViewIds.textViewOKTopUpPoint).performClick();
        waitUntil(() -> SuccessMessageDialog.dialog != null && SuccessMessageDialog.dialog.isShowing());
        // The success text prints the same numbers without grouping.
        assertEquals("1000 SuperPoints were added; your balance is 1200", text(SuccessMessageDialog.dialog, ViewIds.textViewTitleDestinationPhoneNumber));
        View window = SuccessMessageDialog.dialog.getWindow().getDecorView();
        // The success dialog must be wider than half the display.
        assertTrue(window.getWidth() > window.getResources().getDisplayMetrics().widthPixels / 2);
    }
}
