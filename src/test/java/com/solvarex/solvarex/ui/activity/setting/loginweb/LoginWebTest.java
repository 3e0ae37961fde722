package com.solvarex.solvarex.ui.activity.setting.loginweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ServerTest;
import com.solvarex.solvarex.ui.activity.main.MainActivity;
import com.solvarex.solvarex.ui.activity.merchnatmenu.MerchantMenu;
import com.solvarex.solvarex.ui.activity.setting.loginweb.scanqrweb.ScanQRWebActivity;
import com.solvarex.solvarex.util.qrcodescanner.QRCodeReaderView;

import app.login.LocationFallbackListener;

import java.net.URL;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Signing a web browser in by scanning the QR code of the web login page, from the profile's web login entry. */
@RunWith(RobolectricTestRunner.class)
public class LoginWebTest extends ServerTest {
    /** What the camera sees when it points at the QR code of the text: a luminance frame. */
    static byte[] frameOf(String text, int size) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        byte[] frame = new byte[size * size * 3 / 2];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                frame[y * size + x] = (byte) (m.get(x, y) ? 0 : 255);
            }
        }
        return frame;
    }

    private LoginWebActivity openLoginWeb() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("Solvarex", 0).edit().putString("Language", "en").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, signIn(MerchantMenu.ALI, "222222")).setup().get();
        waitUntil(() -> MainActivity.navView.getMenu().findItem(R.id.navigation_profile).isEnabled());
        MainActivity.navView.findViewById(R.id.navigation_profile).performClick();
        waitUntil(() -> main.findViewById(R.id.ImageViewWebSettings) != null);
        main.findViewById(R.id.ImageViewWebSettings).performClick();
        return Robolectric.buildActivity(LoginWebActivity.class, MerchantMenu.next(LoginWebActivity.class)).setup().get();
    }

    @Test
    public void scanningTheWebPageCodeLinksTheBrowser() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        LocationManager locations = (LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(-6.2088);
        here.setLongitude(106.8456);

        // The browser opens the web login page, which shows a code to scan.
        String page;
        try (Scanner s = new Scanner(new URL(System.getProperty("solvarex.server.url") + "web/login").openStream(), "UTF-8")) {
            page = s.useDelimiter("\\A").next();
        }
        String code = page.replaceAll("(?s).*<pre[^>]*>([^<]+)</pre>.*", "$1");

        LoginWebActivity devices = openLoginWeb();
        devices.findViewById(R.id.buttonScanQrWeb).performClick();
        // The location fix comes from Google's location service, a device of its own: handed to the listener the screen asks it with.
        new LocationFallbackListener(devices).onSuccess(here);
        ScanQRWebActivity scan = Robolectric.buildActivity(ScanQRWebActivity.class, MerchantMenu.next(ScanQRWebActivity.class)).setup().get();
        assertTrue(((QRCodeReaderView) scan.findViewById(R.id.qrCodeReaderWeb)).decodeFrame(frameOf(code, 240), 240, 240));
        waitUntil(scan::isFinishing);

        devices.recreate();
        try (Scanner s = new Scanner(new URL(System.getProperty("solvarex.server.url") + "web/login?code=" + code).openStream(), "UTF-8")) {
            assertTrue(s.useDelimiter("\\A").next().contains("Signed in"));
        }
    }
}
