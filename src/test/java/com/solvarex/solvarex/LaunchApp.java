/*
 * Runs the app outside a device. main starts the server on a free port, publishes its URL as a
 * system property, runs the launch test through JUnitCore, and exits with 0 on success or 1 on
 * failure. launch resolves the launcher intent from the package manager and follows at most three
 * screens: it builds each activity from its intent, prints and draws it, then takes the next
 * activity the app started.
 */
package com.solvarex.solvarex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import server.StandInServer;

/**
 * Starts the server stand-in, then the app the way Android does: the Application from the manifest, then the launcher's intent.
 * Prints the texts visible on each screen and writes a PNG of it (target/app-1.png, ...), following the
 * screens the app starts on its own for a few steps. Run with `mvn -B test-compile exec:exec@run-app`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
    public static void main(String[] args) throws Exception {
        StandInServer server = StandInServer.start(0);
        // The property is set before the test runs so the app reads this server's URL.
        System.setProperty("solvarex.server.url", server.url());
        Result result = new JUnitCore().run(LaunchApp.class);
        // The server is stopped before failures are reported; each failure's stack trace goes to
        // standard error.
        server.stop();
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The loop stops after three screens, when the app has started no further activity (a null
        // intent), or when an intent has no component.
        for (int screen = 1; intent != null && intent.getComponent() != null && screen <= 3; screen++) {
            // asSubclass throws ClassCastException if the named class is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().visible().get();
            // Idling runs the work the activity posted while starting, so the picture shows its
            // results.
            shadowOf(Looper.getMainLooper()).idle();
            show(screen, activity);
            // Two seconds of simulated time let delayed work run before the next started intent is
            // read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            intent = shadowOf(app).getNextStartedActivity();
        }
    }

    private static void show(int screen, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== Screen " + screen + ": " + activity.getClass().getSimpleName());
        printTexts(root);
        // Each size is clamped to at least 1, since createBitmap rejects a zero width or height,
        // as a view that was never laid out would have.
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String file = "target/app-" + screen + ".png";
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("(picture: " + file + ")");
    }

    private static void printTexts(View view) {
        // isShown is false if the view or any ancestor is not visible, so hidden subtrees are
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
