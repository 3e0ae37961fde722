/*
 * Click listener that closes the held InputFieldActivity on any tap of the view it is attached to,
 * ignoring which view was passed.
 */
package app.solvarex.vault.inputfield.callbacks;

import android.view.View;

import com.solvarex.solvarex.ui.activity.inputfield.InputFieldActivity;

public final class CloseActivityClickListener implements View.OnClickListener {

    public final InputFieldActivity activity;

    public CloseActivityClickListener(InputFieldActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
