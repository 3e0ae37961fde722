/*
 * Handles back taps on the change-PIN screen: the activity's closeKeyboard runs first, then finish
 * closes the screen.
 */
package ui.changepin.listeners;

import android.view.View;

import com.solvarex.solvarex.ui.activity.setting.changepin.ChangePINActivity;

public final class ChangePinBackClickListener implements View.OnClickListener {

    public final ChangePINActivity activity;

    public ChangePinBackClickListener(ChangePINActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        this.activity.closeKeyboard();
        this.activity.finish();
    }
}
