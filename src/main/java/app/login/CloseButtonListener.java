/*
 * Click handler that closes the device-login screen by finishing the activity it was built with;
 * the clicked view is not used.
 */
package app.login;

import android.view.View;

import com.solvarex.solvarex.ui.activity.setting.loginweb.LoginWebActivity;

public final class CloseButtonListener implements View.OnClickListener {
    public final LoginWebActivity activity;

    public CloseButtonListener(LoginWebActivity loginWebActivity) {
        this.activity = loginWebActivity;
    }

    @Override
    public final void onClick(View it) {
        this.activity.finish();
    }
}
