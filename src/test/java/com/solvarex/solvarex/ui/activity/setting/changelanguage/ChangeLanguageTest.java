/*
 * Signs a seeded user in, opens the language screen from the profile tab, lays out its list and
 * taps the second row. It then checks three things in order: the stored "Language" preference, the
 * toolbar title on the same screen, and the Intent that back press starts for MainActivity.
 * Finally it builds that MainActivity and reads the profile's language and version labels to
 * confirm they are in Indonesian.
 */
package com.solvarex.solvarex.ui.activity.setting.changelanguage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ServerTest;
import com.solvarex.solvarex.ui.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Indah (seeded) switches the app to Indonesian from the profile tab; the main screen comes back on the profile, in Indonesian. */
@RunWith(RobolectricTestRunner.class)
public class ChangeLanguageTest extends ServerTest {
    @Test
    public void pickIndonesian() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, signIn("6281200000083", "838383")).setup().get();
        waitUntil(() -> MainActivity.navView.getMenu().findItem(R.id.navigation_profile).isEnabled());
        MainActivity.navView.findViewById(R.id.navigation_profile).performClick();
        waitUntil(() -> main.findViewById(R.id.ImageViewEditLanguageSettings) != null);
        main.findViewById(R.id.ImageViewEditLanguageSettings).performClick();

        // `next` hands back the Intent started for the given screen class, which is then used to
        // build that screen.
        ChangeLanguageActivity languages = Robolectric.buildActivity(ChangeLanguageActivity.class, next(ChangeLanguageActivity.class)).setup().get();
        RecyclerView list = languages.findViewById(R.id.recyclerViewLanguage);
        // A RecyclerView has no child views until it is measured and laid out. The 1080 by 2000
        // box gives enough room for the second row to exist.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        // The second row is the one expected to store "in" in the wait that follows.
        list.getChildAt(1).findViewById(R.id.textViewLanguage).performClick();
        // The choice is saved under "Language" in the "Solvarex" preferences. The test waits on
        // that write before it reads any text.
        waitUntil(() -> "in".equals(languages.getSharedPreferences("Solvarex", 0).getString("Language", "")));
        // The same screen instance already shows its title in Indonesian after the tap.
        assertEquals("Pilih bahasa", ((Toolbar) languages.findViewById(R.id.toolbarSelectLanguage)).getTitle().toString());

        languages.onBackPressed();
        Intent back = next(MainActivity.class);
        // Going back does not simply finish. It starts MainActivity carrying the status
        // "changelanguage".
        assertEquals("changelanguage", back.getStringExtra("status"));

        MainActivity again = Robolectric.buildActivity(MainActivity.class, back).setup().get();
        waitUntil(() -> again.findViewById(R.id.textViewNameLanguageSettings) != null
                && ((TextView) again.findViewById(R.id.textViewNameLanguageSettings)).getText().toString().equals("Indonesia (ID)"));
        // The Indonesian label "Versi" confirms that the rebuilt main screen uses the new language
        // and not only the one label checked above.
        assertEquals("Versi 1.0.45", ((TextView) again.findViewById(R.id.textViewVersionSettings)).getText().toString());
    }
}
