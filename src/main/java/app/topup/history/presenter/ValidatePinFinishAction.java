/*
 * Zero-argument Kotlin function that leaves the PIN validation screen for the main screen. It
 * starts MainActivity from the validation activity, then calls finishAffinity, which finishes that
 * activity and the activities below it in the task that share its affinity.
 */
package app.topup.history.presenter;

import com.solvarex.solvarex.ui.activity.main.MainActivity;
import com.solvarex.solvarex.ui.activity.transfer.ValidatePinTransferActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.util.AppUtils;

public final class ValidatePinFinishAction extends Lambda implements Function0 {
    public final ValidatePinTransferActivity activity;

    public ValidatePinFinishAction(ValidatePinTransferActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        startMainAndFinish();
        return Unit.INSTANCE;
    }

    public final void startMainAndFinish() {
        AppUtils.startActivity(activity, MainActivity.class);
        // The finish comes after the start, so the main screen is launched from a still-running
        // activity.
        activity.finishAffinity();
    }
}
