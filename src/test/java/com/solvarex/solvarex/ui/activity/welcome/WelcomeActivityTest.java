/*
 * Tests the welcome screen's language choice on a fresh start and with a stored language. With no
 * stored language, a non-cancelable picker dialog appears. Choosing the second row stores "in",
 * closes the dialog and relabels the screen. A stored "ms" skips the picker and shows its label
 * directly.
 */
package com.solvarex.solvarex.ui.activity.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.WelcomeLanguageAdapter;
import app.ui.ids.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Unlike the other screen tests, it does not extend ServerTest.
 */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    @Test
    public void firstStartPicksTheLanguageAndTheScreenShowsIt() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Not cancelable, so the user must pick a language.
        assertFalse(shadowOf(picker).isCancelable());
        RecyclerView list = picker.findViewById(ViewIds.recyclerViewSelectLanguage);
        // Measuring and laying out creates the view holders that findViewHolderForAdapterPosition
        // returns.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        ((WelcomeLanguageAdapter.LanguageViewHolder) list.findViewHolderForAdapterPosition(1)).getTextViewLanguage().performClick();
        // Runs the work the click posted to the main looper before checking.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(picker.isShowing());
        // The choice is stored under "Language" in the "Solvarex" preferences.
        assertEquals("in", RuntimeEnvironment.getApplication().getSharedPreferences("Solvarex", 0).getString("Language", ""));
        assertEquals("ID", ((TextView) welcome.findViewById(ViewIds.textViewLanguage)).getText().toString());
        // The sign-up button shows the chosen language's text at once.
        assertEquals("Daftar", ((Button) welcome.findViewById(ViewIds.buttonSignUp)).getText().toString());
    }

    @Test
    public void storedLanguageSkipsThePicker() {
        // Stored before the screen is built, so the stored value is read at start.
        RuntimeEnvironment.getApplication().getSharedPreferences("Solvarex", 0).edit().putString("Language", "ms").commit();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // No dialog was shown, so no picker appeared.
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertEquals("MY", ((TextView) welcome.findViewById(ViewIds.textViewLanguage)).getText().toString());
    }
}
