/*
 * Enables the PIN confirm button, coloured orange, only while the PIN view holds exactly six
 * characters; otherwise it greys and disables the button, rechecking after every edit.
 */
package app.profile.edit;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import app.ui.ids.ViewIds;
import com.chaos.view.PinView;
import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.setting.editprofile.PinValidationActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PinValidationInputWatcher implements TextWatcher {

    public final PinValidationActivity activity;

    public PinValidationInputWatcher(PinValidationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Example: typing the sixth digit takes this branch. Deleting one leaves length 5, and any
        // length other than 6, including 0, falls through to the grey, disabled state below.
        if (((PinView) this.activity._$_findCachedViewById(ViewIds.firstPinViewInputPIN)).length() == 6) {
            ((Button) this.activity._$_findCachedViewById(ViewIds.buttonConfirmInputPIN)).setBackgroundResource(R.drawable.click_button_orange_full);
            Button buttonConfirmInputPIN = (Button) this.activity._$_findCachedViewById(ViewIds.buttonConfirmInputPIN);
            Intrinsics.checkExpressionValueIsNotNull(buttonConfirmInputPIN, "buttonConfirmInputPIN");
            buttonConfirmInputPIN.setEnabled(true);
            // Returning here keeps the disabling code below from undoing the enable just made.
            return;
        }
        ((Button) this.activity._$_findCachedViewById(ViewIds.buttonConfirmInputPIN)).setBackgroundResource(R.drawable.bg_grey_full_rad100);
        Button buttonConfirmInputPIN2 = (Button) this.activity._$_findCachedViewById(ViewIds.buttonConfirmInputPIN);
        Intrinsics.checkExpressionValueIsNotNull(buttonConfirmInputPIN2, "buttonConfirmInputPIN");
        buttonConfirmInputPIN2.setEnabled(false);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
