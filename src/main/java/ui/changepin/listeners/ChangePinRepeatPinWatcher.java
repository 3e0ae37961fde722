/*
 * Decides after each edit of its attached field whether the change-PIN update button may be used.
 * The three PIN fields are fetched through the activity's cached lookup, and their lengths must
 * each equal six. When they do, the button becomes orange and enabled; otherwise it turns grey and
 * disabled. The current-PIN and new-PIN watchers run this identical test, so the button always
 * reflects the latest edit in any of the three fields.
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

public final class ChangePinRepeatPinWatcher implements TextWatcher {

    public final ChangePINActivity activity;

    public ChangePinRepeatPinWatcher(ChangePINActivity activity) {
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

        // && short-circuits, so once current or new is not at length 6 the later fields are not
        // read. Example: lengths 6, 6 and 6 give true, and deleting any one digit turns the button
        // grey again.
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
