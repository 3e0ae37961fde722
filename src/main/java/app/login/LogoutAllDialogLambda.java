/*
 * Confirmation callback for logging out of all web sessions. A true answer asks the activity's
 * presenter, cast to LoginWebPresenterImpl, to send the logout-all request.
 */
package app.login;

import com.solvarex.solvarex.ui.activity.setting.loginweb.LoginWebActivity;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class LogoutAllDialogLambda extends Lambda implements Function1 {
    public final LoginWebActivity activity;

    public LogoutAllDialogLambda(LoginWebActivity loginWebActivity) {
        super(1);
        this.activity = loginWebActivity;
    }

    @Override
    public Object invoke(Object o) {
        // Unboxes the answer and returns Unit as Function1 requires.
        invoke(((Boolean) o).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean logoutAll) {
        // Only true starts logoutAllWeb. False does nothing.
        if (logoutAll) {
            ((LoginWebPresenterImpl) this.activity.getPresenter()).logoutAllWeb(this.activity);
        }
    }
}
