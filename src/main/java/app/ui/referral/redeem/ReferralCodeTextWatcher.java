/*
 * Enables the redeem button only while the referral-code field holds text, switching its
 * background to match. Each text change looks up both views again through the activity's cache and
 * sets the button state from the field's current length.
 */
package app.ui.referral.redeem;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.fragment.profile.gotreferral.GotReferralCodeActivity;

import app.ui.ids.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class ReferralCodeTextWatcher implements TextWatcher{

    public final GotReferralCodeActivity activity;

    public ReferralCodeTextWatcher(GotReferralCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        EditText editText = (EditText) activity.findCachedView(ViewIds.editTextInputCodeReferralCode);
        Intrinsics.checkExpressionValueIsNotNull(editText, "editTextInputCodeReferralCode");
        // The text is read from the field itself, not from the editable passed in.
        CharSequence text = editText.getText();
        Intrinsics.checkExpressionValueIsNotNull(text, "editTextInputCodeReferralCode.text");
        // Any character counts, so a single space gives length 1 and enables the button.
        if (text.length() > 0) {
            Button button = (Button) activity.findCachedView(ViewIds.buttonRedeemReferralCode);
            Intrinsics.checkExpressionValueIsNotNull(button, "buttonRedeemReferralCode");
            // Enabled state and background are set together so the button never looks active while
            // disabled.
            button.setEnabled(true);
            ((Button) activity.findCachedView(ViewIds.buttonRedeemReferralCode))
                    .setBackgroundResource(R.drawable.click_button_orange_full);

        } else {
            Button button = (Button) activity.findCachedView(ViewIds.buttonRedeemReferralCode);
            Intrinsics.checkExpressionValueIsNotNull(button, "buttonRedeemReferralCode");
            // Clearing the field disables the button again, so an empty code cannot be submitted.
            button.setEnabled(false);
            ((Button) activity.findCachedView(ViewIds.buttonRedeemReferralCode)).setBackgroundResource(R.drawable.bg_grey_full_rad100);
        }
    }
}
