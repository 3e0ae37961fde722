/*
 * Signs a seeded user in, opens the edit-profile screen from the profile tab and walks it through
 * two refused saves: an e-mail without "@" and a last name with a leading space. It then checks
 * that a pause and resume keeps typed text, and saves valid values. The resulting PIN confirmation
 * Intent is built into two PinValidationActivity instances: the first gets a wrong PIN, the second
 * the right one. The test ends by switching tabs so the main screen it kept in `main` shows the
 * new name and e-mail.
 */
package com.solvarex.solvarex.ui.activity.setting.editprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ServerTest;
import com.solvarex.solvarex.ui.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.ui.ids.ViewIds;

/** Gita (seeded) changes her last name and e-mail from the profile tab and confirms with her PIN. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest extends ServerTest {
    /**
     * The main screen is kept here so the test can read the refreshed name and e-mail after the
     * PIN screens close.
     */
    private MainActivity main;

    /** The next screen started of the class (the profile tab also asks for a permission, which starts one). */
    private void tap(int item) throws InterruptedException {
        // The wait runs both before and after the click, so back-to-back calls never click while
        // the profile item is not enabled.
        waitUntil(() -> MainActivity.navView.getMenu().findItem(R.id.navigation_profile).isEnabled());
        MainActivity.navView.findViewById(item).performClick();
        waitUntil(() -> MainActivity.navView.getMenu().findItem(R.id.navigation_profile).isEnabled());
    }

    @Test
    public void editNameAndEmailConfirmedByPin() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class, signIn("6281200000081", "818181")).setup().get();
        tap(R.id.navigation_profile);
        // No wait is needed for the edit icon, since `tap` has already waited.
        main.findViewById(R.id.ImageViewEditProfileSettings).performClick();
        // The controller is kept, not just the activity, so the test can drive pause and resume on
        // it later.
        ActivityController<EditProfileActivity> editing = Robolectric.buildActivity(EditProfileActivity.class, next(EditProfileActivity.class)).setup();
        EditProfileActivity edit = editing.get();
        // The form opens filled with the seeded last name.
        assertEquals("Permata", ((EditText) edit.findViewById(ViewIds.editTextLastNameProfile)).getText().toString());

        ((EditText) edit.findViewById(ViewIds.editTextEmailProfile)).setText("gita-at-example");
        // "gita-at-example" has no "@", so saving sets the e-mail layout's error and goes no
        // further.
        edit.findViewById(ViewIds.buttonSaveProfile).performClick();
        assertEquals(edit.getString(R.string.text_warning_input_email),
                String.valueOf(((TextInputLayout) edit.findViewById(ViewIds.inputLayoutEmailProfile)).getError()));

        ((EditText) edit.findViewById(ViewIds.editTextLastNameProfile)).setText(" Lubis");
        edit.findViewById(ViewIds.buttonSaveProfile).performClick();
        // The last name " Lubis" starts with a space and is refused with the name warning shown on
        // the last-name layout.
        assertEquals(edit.getString(R.string.text_warning_input_name),
                String.valueOf(((TextInputLayout) edit.findViewById(ViewIds.inputLayoutLastNameProfile)).getError()));

        ((EditText) edit.findViewById(ViewIds.editTextLastNameProfile)).setText("Lubis");
        ((EditText) edit.findViewById(ViewIds.editTextEmailProfile)).setText("gita.lubis@example.com");
        // Leaving the screen for a moment keeps what was typed.
        editing.pause().resume();
        // The text typed before the pause must still be in the field after resume.
        assertEquals("Lubis", ((EditText) edit.findViewById(ViewIds.editTextLastNameProfile)).getText().toString());
        edit.findViewById(ViewIds.buttonSaveProfile).performClick();
        // Only a form that passes both checks starts the PIN confirmation. This one Intent is used
        // twice below.
        Intent confirm = next(PinValidationActivity.class);

        PinValidationActivity wrong = Robolectric.buildActivity(PinValidationActivity.class, confirm).setup().get();
        ((EditText) wrong.findViewById(R.id.firstPinViewInputPIN)).setText("111111");
        wrong.findViewById(R.id.buttonConfirmInputPIN).performClick();
        // A wrong PIN finishes the confirmation screen, and the toast then reports 4 tries left.
        waitUntil(wrong::isFinishing);
        assertTrue(toastSays("Wrong PIN; 4 tries left"));

        // A second screen is built from the same confirmation Intent, since the first has
        // finished.
        PinValidationActivity right = Robolectric.buildActivity(PinValidationActivity.class, confirm).setup().get();
        ((EditText) right.findViewById(R.id.firstPinViewInputPIN)).setText("818181");
        right.findViewById(R.id.buttonConfirmInputPIN).performClick();
        waitUntil(right::isFinishing);
        assertTrue(toastSays(right.getString(R.string.text_profile_changed_successfully)));

        // Going to Home and back to the profile makes the profile show its data again. The wait
        // expects the first and last names joined by a space.
        tap(R.id.navigation_home);
        tap(R.id.navigation_profile);
        waitUntil(() -> ((TextView) main.findViewById(R.id.textViewNameCuster)).getText().toString().equals("Gita Lubis"));
        assertEquals("gita.lubis@example.com", ((TextView) main.findViewById(R.id.textViewEmailSettings)).getText().toString());
        // The main screen must still be open after the edit and both PIN screens.
        assertFalse(main.isFinishing());
    }
}
