/*
 * Re-checks the profile form each time the email field's text settles after an edit. A typed email
 * that differs from the stored user's goes to the activity's static checkEmail. When it matches
 * again, the save button is disabled and turned grey, but only if first name, last name and email
 * all equal getUser(). The before and on-change callbacks are empty, so all work happens after the
 * edit is applied.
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

public final class EditProfileEmailWatcher implements TextWatcher {

    public final EditProfileActivity activity;

    public EditProfileEmailWatcher(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!Intrinsics.areEqual(
                AppUtils.textOf(
                        (EditText) activity.findViewCached(ViewIds.editTextEmailProfile),
                        "editTextEmailProfile"
                ),
                activity.getUser().getEmail()))
            EditProfileActivity.checkEmail(activity);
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
            // If either name still differs, this block is skipped and the button keeps its current
            // state.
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
