/*
 * TextWatcher for the PIN entry field that keeps the confirm button in step with the PIN's length.
 * Only afterTextChanged acts; the other two callbacks are empty. The PIN view and the button both
 * come from the activity's cached view lookup.
 */
package app.pin.presenter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import com.chaos.view.PinView;
import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.inputpin.InputPinActivity;

import app.ui.ids.ViewIds;
import kotlin.jvm.internal.Intrinsics;

public final class PinTextWatcher implements TextWatcher {
    public final InputPinActivity activity;

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    public PinTextWatcher(InputPinActivity activity) {
        this.activity = activity;
    }

    // The confirm button is enabled only once all six PIN digits are entered
    @Override
    public void afterTextChanged(Editable editable) {
        Button button;
        boolean variant;
        // The length is read from the PIN view, not from the editable passed in. For example, five
        // digits leave the button grey and disabled, typing the sixth makes it orange and enabled,
        // and deleting one reverts it.
        if (((PinView) this.activity.findCachedView(ViewIds.firstPinViewInputPIN)).length() == 6) {
            ((Button) this.activity.findCachedView(ViewIds.buttonConfirmInputPIN)).setBackgroundResource(R.drawable.click_button_orange_full);
            button = (Button) this.activity.findCachedView(ViewIds.buttonConfirmInputPIN);
            Intrinsics.checkExpressionValueIsNotNull(button, "buttonConfirmInputPIN");
            variant = true;
        } else {
            ((Button) this.activity.findCachedView(ViewIds.buttonConfirmInputPIN)).setBackgroundResource(R.drawable.bg_grey_full_rad100);
            button = (Button) this.activity.findCachedView(ViewIds.buttonConfirmInputPIN);
            Intrinsics.checkExpressionValueIsNotNull(button, "buttonConfirmInputPIN");
            variant = false;
        }
        // Both branches share this single enable call, placed after the background change; the
        // null check above throws if the button is missing.
        button.setEnabled(variant);
    }
}
