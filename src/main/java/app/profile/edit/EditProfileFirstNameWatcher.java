/*
 * Reacts after each edit of the first-name field on the profile form. When the typed first name no
 * longer equals getUser().getFirstName(), the activity's static checkFirstName takes over. When it
 * matches again, the save button is switched off with the grey background, but only if last name
 * and email also equal the stored values. Only afterTextChanged does any work, reading every field
 * fresh through the activity's cached lookup.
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

public final class EditProfileFirstNameWatcher implements TextWatcher {

    public final EditProfileActivity activity;

    public EditProfileFirstNameWatcher(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Example: with stored first name Ana, typing Anas runs checkFirstName; erasing the s
        // makes the values equal, and control moves to the three-field check.
        if (!Intrinsics.areEqual(
                AppUtils.textOf(
                        (EditText) activity.findViewCached(ViewIds.editTextFirstNameProfile),
                        "editTextFirstNameProfile"
                ),
                activity.getUser().getFirstName()))
            EditProfileActivity.checkFirstName(activity);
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
            // checkExpressionValueIsNotNull throws if the cached lookup returns null, so a layout
            // without the save button fails here rather than at setEnabled.
            Button buttonSaveProfile = (Button) activity.findViewCached(ViewIds.buttonSaveProfile);
            Intrinsics.checkExpressionValueIsNotNull(buttonSaveProfile, "buttonSaveProfile");
            buttonSaveProfile.setEnabled(false);
            ((Button) activity.findViewCached(ViewIds.buttonSaveProfile)).setBackgroundResource(R.drawable.bg_grey_full_rad100);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
