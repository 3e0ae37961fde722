/*
 * Tests the merchant's cashier device list, reached through the home screen's merchant menu.
 * Adding a device shows a pairing QR code. Deactivating a device asks first, and reactivating it
 * shows a login QR code. Each QR image is decoded with ZXing so its text prefix can be checked,
 * and the test then acts as the device by posting that text to the pairing endpoint and delivering
 * the push to the merchant. Rows are matched by device name, and QrCodeDialog's static dialog is
 * compared before and after each step to tell a new dialog from an old one.
 */
package com.solvarex.solvarex.ui.activity.merchnatmenu.edclist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ServerTest;
import com.solvarex.solvarex.ui.activity.merchnatmenu.MerchantMenu;

import app.ui.ids.ViewIds;
import app.voucher.dialog.QrCodeDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The merchant's cashier devices (EDC): Ali adds devices to Kopi Kita and pairs them by QR code. */
@RunWith(RobolectricTestRunner.class)
public class EDCListTest extends ServerTest {
    /**
     * Set by open(); row and addDialog read the list and its button from it.
     */
    private EDCListActivity screen;

    private void open() throws Exception {
        screen = MerchantMenu.open(R.id.viewClickEDCList, EDCListActivity.class);
        // The seeded "Cashier 1" row appearing means the list has loaded from the server.
        waitUntil(() -> row("Cashier 1") != null);
    }

    /** The list row that shows the device name, or null. */
    private View row(String name) {
        RecyclerView list = screen.findViewById(ViewIds.recyclerViewEDCList);
        // Only the RecyclerView's attached children are searched, so a row scrolled out of view
        // counts as missing.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.textViewNameEDC)).getText().toString().equals(name)) {
                return row;
            }
        }
        return null;
    }

    private Dialog addDialog(String name) {
        // Types the name and submits in one step, and returns the dialog so the test can dismiss a
        // refused one.
        screen.findViewById(ViewIds.floatingActionButtonEDCList).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(ViewIds.editTextEDCNameValueDialogAddEDC)).setText(name);
        dialog.findViewById(ViewIds.textViewWindowDialogAddEDC).performClick();
        return dialog;
    }

    /** The text of the QR code that the open QR dialog shows. */
    private static String qrShown() throws Exception {
        Dialog dialog = QrCodeDialog.companion.getDialog();
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) dialog.findViewById(ViewIds.imageViewQRCodeDialogQRCode)).getDrawable()).getBitmap();
        // getPixels fills the array row by row with a stride equal to the width, the layout
        // RGBLuminanceSource expects; HybridBinarizer then turns it black and white for
        // QRCodeReader.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    /** The QR dialog last shown, or null before the first. */
    private static Dialog qrDialog() {
        // getDialog throws before any QR dialog has been shown; that case maps to null so a wait
        // can start from "no dialog yet".
        try {
            return QrCodeDialog.companion.getDialog();
        } catch (RuntimeException none) {
            return null;
        }
    }

    private void waitForQrDialog(Dialog before) throws InterruptedException {
        // Requires a different dialog object than before, so a QR dialog left over from an earlier
        // step does not end the wait.
        waitUntil(() -> qrDialog() != null && qrDialog() != before && qrDialog().isShowing());
    }

    @Test
    public void addedDeviceShowsItsPairingQrAndJoinsTheList() throws Exception {
        open();
        Dialog before = qrDialog();
        addDialog("Back counter");
        waitForQrDialog(before);
        Dialog qr = QrCodeDialog.companion.getDialog();
        assertEquals("Back counter", ((TextView) qr.findViewById(ViewIds.textViewEDCNameDialogQRCode)).getText().toString());
        // A new device's code starts with "RQRCASHIER m-kopi/", while reactivation below shows
        // "LQRCASHIER m-kopi/"; the decoded text is the failure message.
        assertTrue(qrShown(), qrShown().matches("RQRCASHIER m-kopi/.+"));

        // The new device scans the code; the push that tells Ali closes the QR code and brings the list up to date.
        scannedByTheDevice(qrShown());
        assertFalse(qr.isShowing());
        waitUntil(() -> row("Back counter") != null);
        assertEquals(screen.getString(R.string.text_deactivate), ((TextView) row("Back counter").findViewById(R.id.textViewUpdateEDC)).getText().toString());
    }

    @Test
    public void namesMustBeNewAndAnInactiveDeviceIsPairedAgainByLoginQr() throws Exception {
        open();
        // A name of only spaces is refused with the same toast as an empty one.
        Dialog dialog = addDialog("  ");
        assertEquals(screen.getString(R.string.text_please_input_edc), ShadowToast.getTextOfLatestToast());
        dialog.dismiss();
        // An existing device name is refused; each refused dialog stays open, so the test
        // dismisses it before the next add.
        dialog = addDialog("Cashier 1");
        assertEquals(screen.getString(R.string.text_edc_name_exist), ShadowToast.getTextOfLatestToast());
        dialog.dismiss();

        Dialog before = qrDialog();
        addDialog("Drive-thru");
        waitForQrDialog(before);
        // The QR code is closed without pairing, so nothing pushes an update; onRefresh reloads
        // the list so the new device shows up.
        QrCodeDialog.companion.getDialog().dismiss();
        screen.onRefresh();
        waitUntil(() -> row("Drive-thru") != null);

        // Deactivating asks first; the list then offers to activate the device again.
        row("Drive-thru").findViewById(R.id.textViewUpdateEDC).performClick();
        ShadowDialog.getLatestDialog().findViewById(ViewIds.bottomYesConfirmation).performClick();
        waitUntil(() -> row("Drive-thru") != null && ((TextView) row("Drive-thru").findViewById(R.id.textViewUpdateEDC)).getText().toString()
                .equals(screen.getString(R.string.text_activate)));

        before = qrDialog();
        // On an inactive row the same button shows a login QR code instead of asking.
        row("Drive-thru").findViewById(R.id.textViewUpdateEDC).performClick();
        waitForQrDialog(before);
        assertTrue(qrShown(), qrShown().matches("LQRCASHIER m-kopi/.+"));
        scannedByTheDevice(qrShown());
        waitUntil(() -> row("Drive-thru") != null && ((TextView) row("Drive-thru").findViewById(R.id.textViewUpdateEDC)).getText().toString()
                .equals(screen.getString(R.string.text_deactivate)));
    }

    /** The cashier device reads the QR code and tells the server, which pushes the news to Ali's phone. */
    private static void scannedByTheDevice(String qr) throws Exception {
        // Posts the decoded text to the pairing endpoint as the device would, then delivers the
        // push meant for the merchant's account.
        JsonObject body = new JsonObject();
        body.addProperty("qr_code", qr);
        post("api/v1/edc/pair", body);
        receivePush(pushFor(MerchantMenu.ALI));
    }
}
