package com.solvarex.solvarex.ui.activity.merchnatmenu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.solvarex.solvarex.R;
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
        main.findViewById(entry).performClick();
        return Robolectric.buildActivity(screen, next(screen)).setup().get();
    }

    /** The next screen started, which must be of the given class. */
    public static Intent next(Class<?> screen) throws InterruptedException {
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

    /** Whether a shown view of the screen has this text. */
    public static boolean shows(View root, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (v.isShown()) {
                return true;
            }
        }
        return false;
    }
}
