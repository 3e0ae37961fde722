package com.solvarex.solvarex.ui.activity.vault.detailvault;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.solvarex.solvarex.ServerTest;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The devices around an owned voucher's screen: the GPS (a fix is set through Android's location service) and the
 * camera (a QR code is handed to the reader as a preview frame, the way the QR reader stand-in takes them).
 */
public final class VoucherAtHand {
    private VoucherAtHand() {
    }

    /** Gita's voucher's detail screen, with location and camera allowed and a GPS fix in Jakarta. */
    public static DetailVaultActivity open(String idVault) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        ServerTestAccess.signInGita();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        LocationManager gps = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        DetailVaultActivity screen = Robolectric.buildActivity(DetailVaultActivity.class,
                new Intent(app, DetailVaultActivity.class).putExtra("idVault", idVault)).setup().get();
        ServerTestAccess.inJakarta();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** A camera preview frame (its luminance plane) showing the QR code of the text. */
    public static byte[] frameShowing(String text, int side) throws Exception {
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        byte[] frame = new byte[side * side];
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                frame[y * side + x] = (byte) (code.get(x, y) ? 0 : 255);
            }
        }
        return frame;
    }

    /** The last dialog shown that holds the view. */
    public static Dialog dialogWith(int id) {
        Dialog found = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown.isShowing() && shown.findViewById(id) != null) {
                found = shown;
            }
        }
        return found;
    }

    /** Signs Gita in (ServerTest's helper is protected). */
    private static final class ServerTestAccess extends ServerTest {
        static void signInGita() throws InterruptedException {
            signIn("6281200000070", "707070");
        }

        static void inJakarta() {
            deviceAt(-6.2088, 106.8456);
        }
    }
}
