/*
 * Closes the given registration activity whenever a view this listener is set on is clicked; it
 * keeps no other state.
 */
package app.register.phonenumber.presenter;

import android.view.View;

import com.solvarex.solvarex.ui.activity.register.phonenumber.RegisterPhoneNumberActivity;

public final class FinishClickListener implements View.OnClickListener {

    public final RegisterPhoneNumberActivity activity;

    public FinishClickListener(RegisterPhoneNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
