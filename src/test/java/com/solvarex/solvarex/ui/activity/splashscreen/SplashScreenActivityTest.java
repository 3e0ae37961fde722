/*
 * Launches the app's launcher activity with no server, after setting preferences by hand, and
 * checks which screen the splash hands over to. `startAndWait` confirms the launcher Intent points
 * at SplashScreenActivity, advances the main looper's clock, requires the splash to be finishing,
 * and returns the next started Intent. The tests cover three cases: empty preferences, a signed-in
 * flag, and a signed-in flag with a pending PIN reset.
 */
package com.solvarex.solvarex.ui.activity.splashscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.solvarex.solvarex.base.BaseApp;
import com.solvarex.solvarex.ui.activity.forgotpin.ForgotPinActivity;
import com.solvarex.solvarex.ui.activity.inputpin.InputPinActivity;
import com.solvarex.solvarex.ui.activity.welcome.WelcomeActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {
    private Intent startAndWait() {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher Intent comes from the manifest, so this also checks that the splash screen
        // is the registered entry point.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashScreenActivity.class.getName(), launch.getComponent().getClassName());
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, launch).setup().get();
        // The looper's clock is moved 1,100 ms forward, which runs any delayed work due by then.
        // The splash must have finished within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(splash.isFinishing());
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void firstStartShowsSplashThenWelcome() {
        // The application object Robolectric created from the manifest must be a BaseApp.
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApp);
        assertEquals(WelcomeActivity.class.getName(), startAndWait().getComponent().getClassName());
    }

    @Test
    public void signedInUserGoesToPinEntry() {
        // `commit` writes synchronously, so the flag is stored before the splash reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("Solvarex", Context.MODE_PRIVATE).edit().putBoolean("Login", true).commit();
        Intent next = startAndWait();
        assertEquals(InputPinActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("logged", next.getStringExtra("StatusUser"));
    }

    @Test
    public void pendingPinResetWinsOverSignIn() {
        RuntimeEnvironment.getApplication().getSharedPreferences("Solvarex", Context.MODE_PRIVATE).edit()
                .putBoolean("Login", true).putBoolean("ForgetPIN", true).putString("PhoneNumber", "6281200000001").commit();
        Intent next = startAndWait();
        assertEquals(ForgotPinActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("6281200000001", next.getStringExtra("PhoneNumber"));
    }
}
