/*
 * Boolean callback for retrying location settings. True opens the platform location-source
 * settings via startActivityForResult, with request code 99 identifying the return. False hides
 * the progress indicator and does nothing else.
 */
package app.login;

import android.content.Intent;

import com.solvarex.solvarex.ui.activity.setting.loginweb.LoginWebActivity;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class LocationSettingsRetryLambda extends Lambda implements Function1 {
    public final LoginWebActivity activity;

    public LocationSettingsRetryLambda(LoginWebActivity loginWebActivity) {
        super(1);
        this.activity = loginWebActivity;
    }

    @Override
    public Object invoke(Object o) {
        // Unboxes the Boolean, which must be non-null, and returns Unit as the Function1 contract
        // requires.
        invoke(((Boolean) o).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean enabled) {
        if (enabled) {
            Intent myIntent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
            this.activity.startActivityForResult(myIntent, 99);
            return;
        }
        this.activity.showProgress(false);
    }
}
