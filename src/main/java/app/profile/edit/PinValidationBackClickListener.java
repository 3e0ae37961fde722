package app.profile.edit;

import android.view.View;

import com.solvarex.solvarex.ui.activity.setting.editprofile.PinValidationActivity;

/**
 * Closes the PIN validation screen when the attached view is clicked, calling finish on the
 * activity given to the constructor and nothing else.
 */
public final class PinValidationBackClickListener implements View.OnClickListener {

    public final PinValidationActivity activity;

    public PinValidationBackClickListener(PinValidationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
