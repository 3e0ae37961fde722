/*
 * Keeps the PIN confirm button in step with the PIN field of ValidatePinTransferActivity: after
 * each text change, exactly six characters turn the button orange and enable it, and any other
 * length turns it grey and disables it.
 */
package app.topup.history.presenter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import com.chaos.view.PinView;
import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.transfer.ValidatePinTransferActivity;

import app.ui.ids.ViewIds;
import kotlin.jvm.internal.Intrinsics;

public final class PinTextWatcher implements TextWatcher {

    public final ValidatePinTransferActivity activity;

    public PinTextWatcher(ValidatePinTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        boolean isInputValid;
        // Length is read from the PinView itself, not from s; with 5 digits the button stays grey
        // and disabled, and entering the sixth enables it.
        if (((PinView) activity.getViewById(ViewIds.firstPinViewInputPIN)).length() == 6) {
            ((Button) activity.getViewById(ViewIds.buttonConfirmInputPIN)).setBackgroundResource(R.drawable.click_button_orange_full);
            isInputValid = true;
        } else {
            ((Button) activity.getViewById(ViewIds.buttonConfirmInputPIN)).setBackgroundResource(R.drawable.bg_grey_full_rad100);
            isInputValid = false;
        }

        Button buttonConfirmInputPIN = (Button) activity.getViewById(ViewIds.buttonConfirmInputPIN);
        // Throws if the lookup returned null, rather than calling setEnabled on it.
        Intrinsics.checkExpressionValueIsNotNull(buttonConfirmInputPIN, "buttonConfirmInputPIN");
        buttonConfirmInputPIN.setEnabled(isInputValid);
    }
}
