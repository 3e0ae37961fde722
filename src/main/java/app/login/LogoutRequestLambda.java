/*
 * Handles a request to log out one DeviceSession. It flips the activity's scan-pending flag and
 * opens a confirmation dialog whose YES answer goes to LogoutConfirmLambda. If that dialog is
 * showing, it registers LogoutDialogDismissListener to flip the flag back. While the flag is true,
 * RecyclerTouchListener intercepts touches on the device list.
 */
package app.login;

import com.solvarex.solvarex.R;
import app.util.AppUtils;
import com.solvarex.solvarex.ui.activity.setting.loginweb.LoginWebActivity;

import app.model.session.DeviceSession;
import app.voucher.dialog.ConfirmationDialog;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class LogoutRequestLambda extends Lambda implements Function1 {
    public final LoginWebActivity activity;

    public final void invoke(DeviceSession it) {
        if (it == null) {
            Intrinsics.checkParameterIsNotNull(null, "it");
            throw null;
        }
        // The flip happens before the dialog is built, so list touches are already intercepted
        // when it appears.
        LoginWebActivity.setScanPending(this.activity, LoginWebActivity.isScanPending(this.activity)^true);
        // The dialog has an empty title and a YES button; the captured session travels with
        // LogoutConfirmLambda until the user answers.
        new ConfirmationDialog(this.activity, "", AppUtils.getString(this.activity, R.string.text_are_you_sure_you_want_to_logout_from_this_devices, "resources.getString(R.st…logout_from_this_devices)"), "YES", new LogoutConfirmLambda(this, it));
        // The dialog is read back from the ConfirmationDialog companion, and the dismiss listener
        // is set only when that dialog is showing.
        if (ConfirmationDialog.Companion.getDialog().isShowing()) {
            ConfirmationDialog.Companion.getDialog().setOnDismissListener(new LogoutDialogDismissListener(this));
        }
    }

    public LogoutRequestLambda(LoginWebActivity loginWebActivity) {
        super(1);
        this.activity = loginWebActivity;
    }

    @Override
    public Object invoke(Object o) {
        invoke((DeviceSession) o);
        return Unit.INSTANCE;
    }
}
