/*
 * Covers the web logins of Ali's account. Each test starts in openLoginWeb, which grants location
 * and camera, sets a device location, forces English, signs in and opens LoginWebActivity from the
 * profile tab. linkBrowser fetches the server's web login page over HTTP, pulls the code out of
 * its pre block and renders it as a camera frame. It then hands that frame to the scanner view
 * through scan. Device counts come from `listed`, which reports -1 until the list has loaded, so
 * every comparison waits for a value of at least 0.
 */
package com.solvarex.solvarex.ui.activity.setting.loginweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ServerTest;
import com.solvarex.solvarex.ui.activity.main.MainActivity;
import com.solvarex.solvarex.ui.activity.merchnatmenu.MerchantMenu;
import com.solvarex.solvarex.ui.activity.setting.loginweb.scanqrweb.ScanQRWebActivity;
import com.solvarex.solvarex.util.qrcodescanner.QRCodeReaderView;

import app.ui.ids.ViewIds;

import java.net.URL;
import java.util.Scanner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Web logins of Ali's account, from the profile's web login entry: a browser is linked by scanning the code its page shows. */
@RunWith(RobolectricTestRunner.class)
public class LoginWebTest extends ServerTest {
    /**
     * This field is set in openLoginWeb before each test and read by the helpers.
     */
    private LoginWebActivity devices;

    /** What the camera sees when it points at the QR code of the text: a luminance frame. */
    private static byte[] frameOf(String text, int side) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        // The array is sized like a 4:2:0 camera frame: a side by side luminance plane followed by
        // half that much chroma. For 240 that is 57,600 plus 28,800, or 86,400 bytes. Only the
        // luminance plane is filled, and the rest stays zero.
        byte[] frame = new byte[side * side * 3 / 2];
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                // A set module (a dark square of the code) becomes luminance 0, and an unset one
                // becomes 255. BitMatrix is indexed by x and then y, while the frame is row-major.
                frame[y * side + x] = (byte) (m.get(x, y) ? 0 : 255);
            }
        }
        return frame;
    }

    private static boolean readable(String text) throws Exception {
        int side = 240;
        try {
            // The frame is decoded the way the scanner would read it, with TRY_HARDER. Only the
            // luminance plane is read, because the source covers the full side by side area at
            // offset 0,0.
            new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(frameOf(text, side), side, side, 0, 0, side, side, false))),
                    java.util.Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE));
            return true;
        } catch (ReaderException e) {
            // Any ReaderException, whether no code was found or a checksum or format failed,
            // counts as unreadable.
            return false;
        }
    }

    private static String page(String query) throws Exception {
        // The base URL comes from the "solvarex.server.url" system property and is joined directly
        // to "web/login", so the property must end with a slash.
        try (Scanner s = new Scanner(new URL(System.getProperty("solvarex.server.url") + "web/login" + query).openStream(), "UTF-8")) {
            // The "\A" delimiter makes the whole response one token. An empty body makes `next`
            // throw, not return an empty string.
            return s.useDelimiter("\\A").next();
        }
    }

    @Before
    public void openLoginWeb() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        deviceAt(-6.2088, 106.8456);
        // English is forced so the English toast texts asserted below match.
        app.getSharedPreferences("Solvarex", 0).edit().putString("Language", "en").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, signIn(MerchantMenu.ALI, "222222")).setup().get();
        waitUntil(() -> MainActivity.navView.getMenu().findItem(R.id.navigation_profile).isEnabled());
        MainActivity.navView.findViewById(R.id.navigation_profile).performClick();
        waitUntil(() -> main.findViewById(R.id.ImageViewWebSettings) != null);
        main.findViewById(R.id.ImageViewWebSettings).performClick();
        devices = Robolectric.buildActivity(LoginWebActivity.class, MerchantMenu.next(LoginWebActivity.class)).setup().get();
    }

    /** Taps "scan", lets the scanner see the QR code of the text, and returns the scanner once it has sent it. */
    private ScanQRWebActivity scan(String text) throws Exception {
        devices.findViewById(R.id.buttonScanQrWeb).performClick();
        ScanQRWebActivity scanner = Robolectric.buildActivity(ScanQRWebActivity.class, MerchantMenu.next(ScanQRWebActivity.class)).setup().get();
        // `decodeFrame` must accept the rendered 240 by 240 frame, and the test then waits for the
        // scanner to finish once it has sent the code.
        assertTrue(((QRCodeReaderView) scanner.findViewById(R.id.qrCodeReaderWeb)).decodeFrame(frameOf(text, 240), 240, 240));
        waitUntil(scanner::isFinishing);
        return scanner;
    }

    private String linkBrowser() throws Exception {
        // A few of the page's random codes are ones the QR reader can't read at all; the page then shows a new one.
        String code = page("").replaceAll("(?s).*<pre[^>]*>([^<]+)</pre>.*", "$1");
        // Up to five more pages are fetched, six in all. If none is readable, the last code is
        // scanned anyway.
        for (int tries = 0; tries < 5 && !readable(code); tries++) {
            code = page("").replaceAll("(?s).*<pre[^>]*>([^<]+)</pre>.*", "$1");
        }
        scan(code);
        return code;
    }

    /** How many browsers the list shows once loaded, -1 while it loads. */
    private int listed() {
        RecyclerView list = devices.findViewById(R.id.recyclerViewDeviceConnected);
        // The count is used only once the progress bar is GONE and an adapter is set. Until then
        // -1 stands for "still loading".
        return devices.findViewById(ViewIds.progressBarWeb).getVisibility() == View.GONE && list.getAdapter() != null ? list.getAdapter().getItemCount() : -1;
    }

    private int browsersListed() throws InterruptedException {
        waitUntil(() -> listed() >= 0);
        return listed();
    }

    private void reload() throws InterruptedException {
        // `loadDevices` is called directly, and idling the main looper runs the work it posts
        // before the next check.
        devices.loadDevices();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void scanningTheWebPageCodeSignsTheBrowserIn() throws Exception {
        int before = browsersListed();
        String code = linkBrowser();
        // The page fetched with the scanned code must now report the browser as signed in.
        assertTrue(page("?code=" + code).contains("Signed in"));
        reload();
        waitUntil(() -> listed() == before + 1);
    }

    @Test
    public void browsersAreSignedOutOneByOneOrAllAtOnce() throws Exception {
        linkBrowser();
        linkBrowser();
        reload();
        int linked = browsersListed();
        // The test checks for at least two rather than exactly two, since browsers linked by other
        // tests or seeds may already be listed.
        assertTrue(linked >= 2);

        RecyclerView list = devices.findViewById(R.id.recyclerViewDeviceConnected);
        // The list is laid out by hand so that its first row exists as a child view to click.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        list.getChildAt(0).findViewById(R.id.constraintWeb).performClick();
        // Each sign-out goes through the confirmation dialog, and its yes button carries it out.
        ShadowDialog.getLatestDialog().findViewById(ViewIds.bottomYesConfirmation).performClick();
        waitUntil(() -> toastSays("The web login has been signed out"));
        waitUntil(() -> listed() == linked - 1);

        devices.findViewById(R.id.buttonLogoutAllWeb).performClick();
        ShadowDialog.getLatestDialog().findViewById(ViewIds.bottomYesConfirmation).performClick();
        // Signing out all at once must empty the list and show the empty-login text.
        waitUntil(() -> listed() == 0 && devices.findViewById(ViewIds.textViewLoginEmpty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aCodeNoPageShowedIsRefusedAndTheScannerOpensAgain() throws Exception {
        int before = browsersListed();
        scan("WEB-NOSUCHCODE");
        // An unknown code still makes the scanner finish, but the next screen started is another
        // scanner, and the device count stays the same.
        assertEquals(ScanQRWebActivity.class.getName(), MerchantMenu.next(ScanQRWebActivity.class).getComponent().getClassName());
        reload();
        assertEquals(before, browsersListed());
    }
}
