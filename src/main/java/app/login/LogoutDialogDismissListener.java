/*
 * Dismiss handler for the single-logout dialog. It flips the activity's scan-pending flag again,
 * pairing with the flip in LogoutRequestLambda, so after open and dismiss the flag is back to its
 * earlier value.
 */
package app.login;

import android.content.DialogInterface;

import com.solvarex.solvarex.ui.activity.setting.loginweb.LoginWebActivity;

public final class LogoutDialogDismissListener implements DialogInterface.OnDismissListener {
    public final LogoutRequestLambda requestLambda;

    public LogoutDialogDismissListener(LogoutRequestLambda logoutRequestLambda) {
        this.requestLambda = logoutRequestLambda;
    }

    @Override
    public final void onDismiss(DialogInterface it) {
        LoginWebActivity loginWebActivity = this.requestLambda.activity;
        LoginWebActivity.setScanPending(loginWebActivity, LoginWebActivity.isScanPending(loginWebActivity)^true);
    }
}
