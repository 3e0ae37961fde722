/*
 * Keeps the OTP confirm button in step with the PIN entry. After every text change it checks the
 * PinView length. At exactly 4 characters it gives the button the orange background and enables
 * it; otherwise it gets the grey background and is disabled.
 */
package app.otp.callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import com.chaos.view.PinView;
import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.otp.OtpActivity;

import app.ui.ids.ViewIds;
import kotlin.jvm.internal.Intrinsics;

public final class OtpTextWatcher implements TextWatcher {

    public final OtpActivity activity;

    public OtpTextWatcher(OtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged( Editable s) {
         // the confirm button is enabled only once all 4 digits are entered
         boolean condition = ((PinView) activity._$_findCachedViewById(ViewIds.firstPinViewOtp)).length() == 4;
        // The length is read from the PinView itself rather than from the Editable. With 3 digits,
        // or after deleting one of 4, the button turns grey and disabled again.
        if (condition) {
            ((Button) activity._$_findCachedViewById(ViewIds.buttonConfirmOtp)).setBackgroundResource(R.drawable.click_button_orange_full);
            Button confOtp = (Button) activity._$_findCachedViewById(ViewIds.buttonConfirmOtp);
            Intrinsics.checkExpressionValueIsNotNull(confOtp, "buttonConfirmOtp");
            confOtp.setEnabled(true);
        } else {
            ((Button) activity._$_findCachedViewById(ViewIds.buttonConfirmOtp)).setBackgroundResource(R.drawable.bg_grey_full_rad100);
            Button confOtp2 = (Button) activity._$_findCachedViewById(ViewIds.buttonConfirmOtp);
            Intrinsics.checkExpressionValueIsNotNull(confOtp2, "buttonConfirmOtp");
            confOtp2.setEnabled(false);
        }

    }

    /**
     * Left empty because only the text after the change decides the button state.
     */
    @Override
    public void beforeTextChanged( CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged( CharSequence s, int start, int before, int count) {
    }
}
