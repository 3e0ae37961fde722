/*
 * Closes the PIN input screen when the attached view is clicked, by finishing the activity given
 * at construction; it does nothing else.
 */
package app.pin.presenter;

import android.view.View;

import com.solvarex.solvarex.ui.activity.inputpin.InputPinActivity;

public final class CloseClickListener implements View.OnClickListener {
    public final InputPinActivity activity;

    public CloseClickListener(InputPinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
