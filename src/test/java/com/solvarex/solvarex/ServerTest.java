package com.solvarex.solvarex;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.chaos.view.PinView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solvarex.solvarex.service.MyFirebaseMessagingService;
import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.service.enkripsi.EncryptRequestBody;
import com.solvarex.solvarex.ui.activity.inputpin.InputPinActivity;
import com.solvarex.solvarex.ui.activity.main.MainActivity;

import app.ui.ids.ViewIds;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/**
 * Base of the tests that run screens against the server stand-in: starts it once on a free port, points
 * the app's SERVER_URL setting at it, and keeps what it prints (the OTP "SMS" among it).
 */
public abstract class ServerTest {
    private static final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private static boolean hooked;

    @BeforeClass
    public static void startServer() throws Exception {
        if (!hooked) {
            hooked = true;
            PrintStream console = System.out;
            System.setOut(new PrintStream(new OutputStream() {
                @Override
                public void write(int b) {
                    console.write(b);
                    synchronized (log) {
                        log.write(b);
                    }
                }
            }, true));
        }
        // One server per JVM, on the port the build reserved for it (the URL that BuildConfig reads), else a free one.
        if (System.getProperty("solvarex.server.started") == null) {
            String url = System.getProperty("solvarex.server.url");
            StandInServer server = StandInServer.start(url == null ? 0 : URI.create(url).getPort());
            System.setProperty("solvarex.server.url", server.url());
            System.setProperty("solvarex.server.started", "true");
        }
    }

    /** Installs the content providers the manifest declares (Picasso's among them), as Android does before the app starts. */
    @Before
    @SuppressWarnings("unchecked")
    public void installProviders() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo p : providers == null ? new ProviderInfo[0] : providers) {
            Robolectric.setupContentProvider((Class<ContentProvider>) Class.forName(p.name), p.authority);
        }
    }

    /**
     * Starts each test with a new LocalBroadcastManager, as a new app process has: the library keeps one in a static
     * field, which would otherwise still deliver to the receivers of the previous test's screens.
     */
    @Before
    public void freshLocalBroadcasts() throws Exception {
        java.lang.reflect.Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** The next screen started, which must be of the given class. */
    protected static Intent next(Class<?> screen) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] found = new Intent[1];
        waitUntil(() -> {
            Intent i = shadowOf(app).getNextStartedActivity();
            if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The first view under root that shows the text, or null. */
    protected static View text(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The next screen started, null if none. */
    protected static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Runs the main looper until the condition holds; the server's answers arrive on the main thread. */
    protected static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
        }
    }

    /** The device's position, a fix of Android's location service (its GPS provider on). */
    protected static void deviceAt(double latitude, double longitude) {
        LocationManager gps = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(gps).simulateLocation(fix);
    }

    /** The last OTP the server "sent" to the phone number (digits with country code, no "+"). */
    protected static String otpFor(String phone) {
        return lastLogged("OTP for \\+" + phone + ": (\\d+)");
    }

    /** Group 1 of the last line the server printed that matches the pattern (an OTP, a temporary PIN, ...). */
    protected static String lastLogged(String pattern) {
        String text;
        synchronized (log) {
            text = log.toString();
        }
        Matcher m = Pattern.compile(pattern).matcher(text);
        String found = null;
        while (m.find()) {
            found = m.group(1);
        }
        return found;
    }

    /**
     * Signs the customer in the way the app does: the PIN screen in "login" mode sends the PIN, stores the session
     * and DataUser and starts MainActivity, whose Intent is returned. The device gets an ANDROID_ID first, as a
     * real one has, since the app encrypts what it stores with it.
     */
    protected static Intent signIn(String phone, String pin) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5e1f0a7c93d2b468");
        InputPinActivity screen = Robolectric.buildActivity(InputPinActivity.class, new Intent(app, InputPinActivity.class)
                .putExtra("StatusUser", "login").putExtra("PhoneNumber", phone)).setup().get();
        ((PinView) screen.findViewById(ViewIds.firstPinViewInputPIN)).setText(pin);
        ((Button) screen.findViewById(ViewIds.buttonConfirmInputPIN)).performClick();
        Intent[] main = new Intent[1];
        waitUntil(() -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(MainActivity.class.getName())) {
                main[0] = next;
            }
            return main[0] != null;
        });
        return main[0];
    }

    /** The data of the last push the server "sent" to the phone (digits, no "+"), as the extras a push arrives with. */
    protected static Bundle pushFor(String phone) {
        String text;
        synchronized (log) {
            text = log.toString();
        }
        Matcher m = Pattern.compile("Push to \\+" + phone + ": (\\{.*)").matcher(text);
        String json = null;
        while (m.find()) {
            json = m.group(1);
        }
        if (json == null) {
            return null;
        }
        Bundle data = new Bundle();
        for (java.util.Map.Entry<String, JsonElement> e : JsonParser.parseString(json).getAsJsonObject().entrySet()) {
            data.putString(e.getKey(), e.getValue().getAsString());
        }
        return data;
    }

    /** A request from another device of the system (a cashier's), encrypted as the app encrypts its own; returns the answer's data. */
    protected static JsonObject post(String path, JsonObject body) throws java.io.IOException {
        String time = RetrofitService.FACTORY.getTime();
        String sealed = EncryptRequestBody.getInstance().encrypt(body.toString(), time.replace(":", ""));
        Request request = new Request.Builder().url(System.getProperty("solvarex.server.url") + path).header("time", time)
                .post(RequestBody.create(MediaType.parse("application/json"), sealed)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
            assertEquals(answer.toString(), 200, response.code());
            return answer.getAsJsonObject("data");
        }
    }

    /** Hands a push to the app's messaging service as Firebase delivers one (its data as extras) and waits until it has been handled. */
    protected static void receivePush(Bundle data) throws InterruptedException {
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT").putExtras(data);
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 41).get();
        waitUntil(() -> shadowOf(service).getStopSelfId() == 41);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether the latest toast (the app's toasts are custom views) shows the text. */
    protected static boolean toastSays(String text) {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return false;
        }
        ArrayList<View> found = new ArrayList<>();
        toast.getView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }
}
