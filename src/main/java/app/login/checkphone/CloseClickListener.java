/*
 * Click listener that ends the login activity it was given. finish closes only that activity, not
 * the rest of its task.
 */
package app.login.checkphone;

import android.view.View;

import com.solvarex.solvarex.ui.activity.login.LoginActivity;

public final class CloseClickListener implements View.OnClickListener {
    public CloseClickListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    public final LoginActivity activity;

    public final void onClick(View view) {
        this.activity.finish();
    }
}
