/*
 * Keeps the change-PIN update button in step with the form after each edit of the field this
 * watcher is attached to. The current, new and repeat PIN fields are read through the activity's
 * cached lookup. Only when all three hold exactly six characters is the button turned orange and
 * enabled; otherwise it is turned grey and disabled. The new-PIN and repeat-PIN watchers compute
 * the same condition, so whichever field changed last decides the state.
 */
package ui.changepin.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import app.ui.ids.ViewIds;
import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.setting.changepin.ChangePINActivity;

import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ChangePinCurrentPinWatcher implements TextWatcher {

    public final ChangePINActivity activity;

    public ChangePinCurrentPinWatcher(ChangePINActivity activity) {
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

        // Only lengths are compared, not the digits, and && stops at the first field not at 6.
        // Example: lengths 6, 6 and 5 give false, and the sixth repeat digit makes it true.
        boolean isAllPinFilled = AppUtils.textLength(
                (EditText) activity.getCachedView(ViewIds.editTextCurrentPIN),
                "editTextCurrentPIN"
        ) == 6 && AppUtils.textLength(
                (EditText) activity.getCachedView(ViewIds.editTextNewPIN),
                "editTextNewPIN"
        ) == 6 && AppUtils.textLength(
                (EditText) activity.getCachedView(ViewIds.editTextRepeatPIN),
                "editTextRepeatPIN"
        ) == 6;
        if (isAllPinFilled) {
            ((Button) activity.getCachedView(ViewIds.buttonUpdate))
                    .setBackgroundResource(R.drawable.click_button_orange_full);
            Button buttonUpdate = (Button) activity.getCachedView(ViewIds.buttonUpdate);
            Intrinsics.checkExpressionValueIsNotNull(buttonUpdate, "buttonUpdate");
            buttonUpdate.setEnabled(true);
        } else {
            ((Button) activity.getCachedView(ViewIds.buttonUpdate))
                    .setBackgroundResource(R.drawable.bg_grey_full_rad100);
            Button buttonUpdate = (Button) activity.getCachedView(ViewIds.buttonUpdate);
            Intrinsics.checkExpressionValueIsNotNull(buttonUpdate, "buttonUpdate");
            buttonUpdate.setEnabled(false);
        }
    }
}
