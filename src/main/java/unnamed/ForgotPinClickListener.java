/*
 * Drives the two submit actions of ForgotPinActivity through its presenter. Mode 0 shows a
 * spinner, gathers the temporary, new and repeated PIN from three text fields into a
 * PinChangeRequest, and asks the presenter to change the PIN. Mode 1 shows progress, pairs the
 * typed OTP code with the activity's access token in an OtpTokenRequest, and asks the presenter to
 * verify the change. Both modes cast the presenter to PinPresenterImpl and pass the activity along
 * with the request. Any other mode throws a NullPointerException.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.solvarex.solvarex.ui.activity.forgotpin.ForgotPinActivity;
import com.github.ybq.android.spinkit.SpinKitView;

import app.ui.ids.ViewIds;
import app.pin.OtpTokenRequest;
import app.pin.PinChangeRequest;
import app.pinchange.PinPresenter;
import app.pinchange.PinPresenterImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ForgotPinClickListener implements View.OnClickListener {
    public final int mode;
    public final Object activity;

    public ForgotPinClickListener(int mode, Object forgotPinActivity) {
        this.mode = mode;
        this.activity = forgotPinActivity;
    }

    @Override
    public final void onClick(View it) {
        ProgressBar spinKitViewOtpForgotPin;
        int i = this.mode;
        if (i == 0) {
            // The spinner is made visible before the request is built, so it
            // shows even if building fails.
            spinKitViewOtpForgotPin = (SpinKitView) ((ForgotPinActivity) this.activity).findViewCache(ViewIds.spinKitViewOtpForgotPin);
            Intrinsics.checkExpressionValueIsNotNull(spinKitViewOtpForgotPin, "spinKitViewOtpForgotPin");
            spinKitViewOtpForgotPin.setVisibility(View.VISIBLE);
            // Each click builds a fresh request object, so no state carries over between attempts.
            PinChangeRequest pinChangeRequest = new PinChangeRequest();
            EditText editTextTemporaryPIN = (EditText) ((ForgotPinActivity) this.activity).findViewCache(ViewIds.editTextTemporaryPIN);
            Intrinsics.checkExpressionValueIsNotNull(editTextTemporaryPIN, "editTextTemporaryPIN");
            // Field texts are copied exactly as typed; no length check and no comparison of the
            // new and repeated PIN is made here.
            pinChangeRequest.setOldPin(editTextTemporaryPIN.getText().toString());
            EditText editTextNewPIN = (EditText) ((ForgotPinActivity) this.activity).findViewCache(ViewIds.editTextNewPIN);
            Intrinsics.checkExpressionValueIsNotNull(editTextNewPIN, "editTextNewPIN");
            pinChangeRequest.setNewPin(editTextNewPIN.getText().toString());
            EditText editTextRepeatPIN = (EditText) ((ForgotPinActivity) this.activity).findViewCache(ViewIds.editTextRepeatPIN);
            Intrinsics.checkExpressionValueIsNotNull(editTextRepeatPIN, "editTextRepeatPIN");
            pinChangeRequest.setConfirmPin(editTextRepeatPIN.getText().toString());
            // The cast to PinPresenterImpl fails with a ClassCastException if the activity's
            // presenter is another PinPresenter implementation.
            PinPresenter presenter = ((ForgotPinActivity) this.activity).getPresenter();
            ForgotPinActivity forgotPinActivity = (ForgotPinActivity) this.activity;
            ((PinPresenterImpl) presenter).changePin(forgotPinActivity, pinChangeRequest);
        } else if (i == 1) {
            ((ForgotPinActivity) this.activity).showProgress(true);
            // The token comes from the activity through its static accessToken accessor and is
            // sent together with the OTP code.
            OtpTokenRequest otpTokenRequest = new OtpTokenRequest();
            EditText editTextOtpCode = (EditText) ((ForgotPinActivity) this.activity).findViewCache(ViewIds.editTextOtpCode);
            Intrinsics.checkExpressionValueIsNotNull(editTextOtpCode, "editTextOtpCode");
            otpTokenRequest.setOtpCode(editTextOtpCode.getText().toString());
            otpTokenRequest.setToken(ForgotPinActivity.accessToken((ForgotPinActivity) this.activity));
            PinPresenter presenter2 = ((ForgotPinActivity) this.activity).getPresenter();
            ForgotPinActivity forgotPinActivity2 = (ForgotPinActivity) this.activity;
            ((PinPresenterImpl) presenter2).verifyChangePin(forgotPinActivity2, otpTokenRequest);
        } else {
            throw null;
        }
    }
}
