/*
 * Closes the edit-profile screen on click by calling finish on the activity passed to the
 * constructor; nothing else is read or changed.
 */
package app.profile.edit;

import android.view.View;

import com.solvarex.solvarex.ui.activity.setting.editprofile.EditProfileActivity;

public final class EditProfileBackClickListener implements View.OnClickListener {

    public final EditProfileActivity activity;

    public EditProfileBackClickListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        this.activity.finish();
    }
}
