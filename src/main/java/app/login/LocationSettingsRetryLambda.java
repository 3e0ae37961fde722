package app.login;

import android.content.Intent;

import com.solvarex.solvarex.ui.activity.setting.loginweb.LoginWebActivity;

public final class LocationSettingsRetryLambda extends i.d.b.i_2 implements i.d.a.b_2 {
    public final LoginWebActivity activity;

    public LocationSettingsRetryLambda(LoginWebActivity loginWebActivity) {
        super(1);
        this.activity = loginWebActivity;
    }

    @Override
    public Object a(Object o) {
        invoke(((Boolean) o).booleanValue());
        return i.k_2.a;
    }

    /**
     * True opens location settings, and the result returns with request code 99. False just hides
     * progress.
     */
    public final void invoke(boolean enabled) {
        if (enabled) {
            Intent myIntent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
            this.activity.startActivityForResult(myIntent, 99);
            return;
        }
        this.activity.showProgress(false);
    }
}
