package com.solvarex.solvarex.ui.activity.merchnatmenu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.solvarex.solvarex.ServerTest;
import com.solvarex.solvarex.ui.activity.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Opens the merchant menu of the home screen the way the merchant Ali (seeded, owner of Kopi Kita) reaches it. */
public final class MerchantMenu extends ServerTest {
    public static final String ALI = "6281200000003";

    private MerchantMenu() {
    }

    /** Signs Ali in, shows the main screen and taps the home screen's merchant menu entry; returns the screen it starts. */
    public static <T extends Activity> T open(int entry, Class<T> screen) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("Solvarex", 0).edit().putString("Language", "en").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, signIn(ALI, "222222")).setup().get();
        waitUntil(() -> main.findViewById(entry) != null && main.findViewById(entry).isShown());
        org.junit.Assert.assertTrue("each entry says what it opens", ((android.widget.TextView) main.findViewById(entry)).length() > 0);
        main.findViewById(entry).performClick();
        return Robolectric.buildActivity(screen, next(screen)).setup().get();
    }

    /**
     * Runs the crop screen that the intent starts the way a user does: picks a picture (a made-up PNG; the gallery is a device)
     * and taps "Crop". Returns the result the crop screen finishes with.
     */
    public static Intent crop(Intent cropScreen) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        java.io.File picture = new java.io.File(app.getCacheDir(), "picked-" + System.nanoTime() + ".png");
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(160, 60, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF8D6E63);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        com.theartofdev.edmodo.cropper.CropImageActivity screen = Robolectric.buildActivity(com.theartofdev.edmodo.cropper.CropImageActivity.class, cropScreen).setup().get();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picture)));
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, "Crop", View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (((android.widget.TextView) v).getText().toString().equals("Crop")) {
                v.performClick();
            }
        }
        waitUntil(screen::isFinishing);
        return shadowOf(screen).getResultIntent();
    }

    /** Clicks the nearest view at or above the one that shows the text and listens to clicks. */
    public static void tap(View root, String text) {
        if (root.getWidth() == 0) {
            // A list in a dialog that was never drawn has no rows yet: lay it out as the screen would.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, 1080, 1920);
        }
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View v = found.get(0);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /**
     * Waits like waitUntil while the clock moves on: Picasso hands its pictures over from its own thread in batches a moment
     * apart, which a paused clock never reaches.
     */
    public static void waitWithPictures(java.util.function.BooleanSupplier condition) throws InterruptedException {
        waitUntil(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250));
            for (android.os.Looper looper : org.robolectric.shadows.ShadowLooper.getAllLoopers()) {
                if (looper != android.os.Looper.getMainLooper()) {
                    shadowOf(looper).idle();
                }
            }
            return condition.getAsBoolean();
        });
    }
}
