package com.solvarex.solvarex;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;

import server.StandInServer;

/**
 * Base of the tests that run screens against the server stand-in: starts it once on a free port, points
 * the app's SERVER_URL setting at it, and keeps what it prints (the OTP "SMS" among it).
 */
public abstract class ServerTest {
    private static final ByteArrayOutputStream log = new ByteArrayOutputStream();

    @BeforeClass
    public static void startServer() throws Exception {
        if (System.getProperty("solvarex.server.url") == null) {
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
            System.setProperty("solvarex.server.url", StandInServer.start(0).url());
        }
    }

    /** Runs the main looper until the condition holds; the server's answers arrive on the main thread. */
    protected static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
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

    /** The last OTP the server "sent" to the phone number (digits with country code, no "+"). */
    protected static String otpFor(String phone) {
        String text;
        synchronized (log) {
            text = log.toString();
        }
        Matcher m = Pattern.compile("OTP for \\+" + phone + ": (\\d+)").matcher(text);
        String otp = null;
        while (m.find()) {
            otp = m.group(1);
        }
        return otp;
    }
}
