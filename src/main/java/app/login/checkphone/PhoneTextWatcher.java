/*
 * Enables the confirm-phone button only while the phone field contains text. afterTextChanged
 * reads the whole field after every edit instead of using the change details. An empty field gets
 * a grey background and a disabled button. Any text gets an orange background and an enabled
 * button. The text colour is white in both states, and the other two callbacks do nothing.
 */
package app.login.checkphone;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;

import app.ui.ids.ViewIds;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneTextWatcher implements TextWatcher {
    public PhoneTextWatcher(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    public final LoginActivity activity;

    public void afterTextChanged(Editable editable) {
        EditText editText = (EditText) this.activity.findCachedView(ViewIds.editTextPhoneUserCheckPhone);
        Intrinsics.checkExpressionValueIsNotNull(editText, "editTextPhoneUserCheckPhone");
        // Length is checked without trimming. A single space counts as text and enables the
        // button, while deleting the last character disables it.
        boolean hasText = (editText.getText().toString().length() > 0 ? 1 : 0) != 0;
        if (hasText) {
            ((Button) this.activity.findCachedView(ViewIds.buttonConfirmPhoneNumber)).setBackgroundResource(R.drawable.click_button_orange_full);
            ((Button) this.activity.findCachedView(ViewIds.buttonConfirmPhoneNumber)).setTextColor(Color.parseColor("#ffffff"));
            // Enabling is needed as well as restyling, because the style alone does not make the
            // button clickable.
            Button button = (Button) this.activity.findCachedView(ViewIds.buttonConfirmPhoneNumber);
            Intrinsics.checkExpressionValueIsNotNull(button, "buttonConfirmPhoneNumber");
            button.setEnabled(true);
        } else {
            ((Button) this.activity.findCachedView(ViewIds.buttonConfirmPhoneNumber)).setBackgroundResource(R.drawable.bg_grey_full_rad100);
            ((Button) this.activity.findCachedView(ViewIds.buttonConfirmPhoneNumber)).setTextColor(Color.parseColor("#ffffff"));
            Button button = (Button) this.activity.findCachedView(ViewIds.buttonConfirmPhoneNumber);
            Intrinsics.checkExpressionValueIsNotNull(button, "buttonConfirmPhoneNumber");
            // Disabling stops taps, so an empty number cannot be confirmed.
            button.setEnabled(false);
        }
    }

    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
