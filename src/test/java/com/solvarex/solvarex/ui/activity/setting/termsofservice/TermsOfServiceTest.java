/*
 * Signs in, opens the terms of use from the profile tab, builds TermsOfServiceActivity from the
 * Intent that was started, and checks the URL its web view was asked to load.
 */
package com.solvarex.solvarex.ui.activity.setting.termsofservice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ServerTest;
import com.solvarex.solvarex.ui.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.ids.ViewIds;

/** The terms of use, opened from the profile tab, load the terms page. */
@RunWith(RobolectricTestRunner.class)
public class TermsOfServiceTest extends ServerTest {
    @Test
    public void termsOfUseFromTheProfileTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, signIn("6281200000083", "838383")).setup().get();
        waitUntil(() -> MainActivity.navView.getMenu().findItem(R.id.navigation_profile).isEnabled());
        MainActivity.navView.findViewById(R.id.navigation_profile).performClick();
        waitUntil(() -> main.findViewById(R.id.textViewTermOfServicesSettings) != null);
        main.findViewById(R.id.textViewTermOfServicesSettings).performClick();
        Intent[] next = new Intent[1];
        // Intents for other screens are popped and dropped until one for TermsOfServiceActivity
        // appears.
        waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && next[0].getComponent() != null && next[0].getComponent().getClassName().equals(TermsOfServiceActivity.class.getName()));

        TermsOfServiceActivity terms = Robolectric.buildActivity(TermsOfServiceActivity.class, next[0]).setup().get();
        // Robolectric's web view shadow records the URL passed to it and fetches nothing, so this
        // checks only which page was requested.
        assertEquals("https://shop.example/help/terms-of-use", shadowOf((WebView) terms.findViewById(ViewIds.webViewPolicy)).getLastLoadedUrl());
    }
}
