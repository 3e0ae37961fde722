/*
 * Keeps the profile save button in step with the last-name field, running after each edit of that
 * field. It reads the current text of the three profile fields through the activity's cached
 * lookup and compares it with getUser(). It then either hands off to the activity's static
 * checkLastName or disables the save button. The two earlier TextWatcher callbacks are empty.
 */
package app.profile.edit;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import app.ui.ids.ViewIds;
import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.setting.editprofile.EditProfileActivity;

import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class EditProfileLastNameWatcher implements TextWatcher {

    public final EditProfileActivity activity;

    public EditProfileLastNameWatcher(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Text is re-read on every call and compared with Intrinsics.areEqual, which is null-safe. For
     * example, stored Lee against typed Leeds goes to checkLastName, and trimming back to Lee
     * reaches the three-field check.
     */
    @Override
    public void afterTextChanged(Editable s) {

        // If the last name differs, checkLastName takes over. Otherwise save is disabled only when
        // first name, last name and email all match getUser(). If one of the other fields differs,
        // the button is not touched here.
        if (!Intrinsics.areEqual(
                        AppUtils.textOf(
                                (EditText) activity.findViewCached(ViewIds.editTextLastNameProfile),
                                "editTextLastNameProfile"
                        ),
                        activity.getUser().getLastName()))
            EditProfileActivity.checkLastName(activity);
        else if (Intrinsics.areEqual(
                AppUtils.textOf(
                        (EditText) activity.findViewCached(ViewIds.editTextFirstNameProfile),
                        "editTextFirstNameProfile"
                ),
                activity.getUser().getFirstName()) &&
                Intrinsics.areEqual(
                        AppUtils.textOf(
                                (EditText) activity.findViewCached(ViewIds.editTextLastNameProfile),
                                "editTextLastNameProfile"
                        ),
                        activity.getUser().getLastName()) &&
                Intrinsics.areEqual(
                        AppUtils.textOf(
                                (EditText) activity.findViewCached(ViewIds.editTextEmailProfile),
                                "editTextEmailProfile"
                        ),
                        activity.getUser().getEmail())
        ) {
            // Both the enabled flag and the background are set, so the button refuses clicks and
            // also looks inactive. checkExpressionValueIsNotNull throws first if the button lookup
            // came back null.
            Button buttonSaveProfile = (Button) activity.findViewCached(ViewIds.buttonSaveProfile);
            Intrinsics.checkExpressionValueIsNotNull(buttonSaveProfile, "buttonSaveProfile");
            buttonSaveProfile.setEnabled(false);
            ((Button) activity.findViewCached(ViewIds.buttonSaveProfile)).setBackgroundResource(R.drawable.bg_grey_full_rad100);
        }
    }
}
