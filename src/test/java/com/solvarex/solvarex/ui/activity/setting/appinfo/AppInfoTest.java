/*
 * Signs in, waits until the bottom bar's profile item is enabled, opens the profile tab and taps
 * the app info entry. It then builds AppInfoActivity from the Intent that tap started and checks
 * that the exact version label is shown and the info text is not empty.
 */
package com.solvarex.solvarex.ui.activity.setting.appinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ServerTest;
import com.solvarex.solvarex.ui.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** App info, opened from the profile tab, shows the version and the info text. */
@RunWith(RobolectricTestRunner.class)
public class AppInfoTest extends ServerTest {
    @Test
    public void appInfoFromTheProfileTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, signIn("6281200000083", "838383")).setup().get();
        // `navView` is read statically from MainActivity. The click happens only after the profile
        // item reports enabled.
        waitUntil(() -> MainActivity.navView.getMenu().findItem(R.id.navigation_profile).isEnabled());
        MainActivity.navView.findViewById(R.id.navigation_profile).performClick();
        waitUntil(() -> main.findViewById(R.id.textViewAppInfoSettings) != null);
        main.findViewById(R.id.textViewAppInfoSettings).performClick();
        Intent[] next = new Intent[1];
        // Each getNextStartedActivity call removes one recorded Intent. The loop drops any Intent
        // for another screen until one for AppInfoActivity turns up.
        waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && next[0].getComponent() != null && next[0].getComponent().getClassName().equals(AppInfoActivity.class.getName()));

        AppInfoActivity info = Robolectric.buildActivity(AppInfoActivity.class, next[0]).setup().get();
        // The version label is matched exactly, while the info text only has to be non-empty.
        assertEquals("Version 1.0.45", ((TextView) info.findViewById(R.id.textViewVersionSolvarex2)).getText().toString());
        assertTrue(((TextView) info.findViewById(R.id.textViewInfo)).getText().length() > 0);
    }
}
