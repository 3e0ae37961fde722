/*
 * Closes ValidatePinTransferActivity when the view it is registered on is clicked.
 */
package app.topup.history.presenter;

import android.view.View;

import com.solvarex.solvarex.ui.activity.transfer.ValidatePinTransferActivity;

public final class ValidatePinCloseClickListener implements View.OnClickListener {
    public final ValidatePinTransferActivity activity;

    public ValidatePinCloseClickListener(ValidatePinTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // finish ends only this activity, not the ones below it.
        activity.finish();
    }
}
