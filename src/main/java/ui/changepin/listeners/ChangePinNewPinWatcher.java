/*
 * Re-evaluates the change-PIN form whenever the text of the field this watcher is attached to has
 * changed. It reads the lengths of the current, new and repeat PIN fields from the activity's
 * cached views and requires exactly six characters in each. A full form gives the update button
 * the orange background and enables it; anything less gives it the grey background and disables
 * it. The same check runs in the current-PIN and repeat-PIN watchers.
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

public final class ChangePinNewPinWatcher implements TextWatcher {

    public final ChangePINActivity activity;

    public ChangePinNewPinWatcher(ChangePINActivity activity) {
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

        // Example: with current and new at 6 but repeat at 0, the result is false. Lengths above 6
        // also fail, since the test is equality. Digits are never compared with each other here.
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
