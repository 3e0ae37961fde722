package app.login;

import com.solvarex.solvarex.ui.activity.setting.loginweb.LoginWebActivity;

/**
 * Callback taking a Boolean through a(). Any other argument type fails the cast.
 */
public final class LogoutAllDialogLambda extends i.d.b.i_2 implements i.d.a.b_2 {
    public final LoginWebActivity activity;

    public LogoutAllDialogLambda(LoginWebActivity loginWebActivity) {
        super(1);
        this.activity = loginWebActivity;
    }

    @Override
    public Object a(Object o) {
        invoke(((Boolean) o).booleanValue());
        return i.k_2.a;
    }

    public final void invoke(boolean logoutAll) {
        // Only true starts logoutAllWeb2. False does nothing.
        if (logoutAll) {
            ((LoginWebPresenterImpl) this.activity.getPresenter()).logoutAllWeb2(this.activity);
        }
    }
}
