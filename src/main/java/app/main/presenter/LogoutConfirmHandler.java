package app.main.presenter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.solvarex.solvarex.ui.activity.main.MainActivity;
import com.solvarex.solvarex.ui.activity.welcome.WelcomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Answer to "login on a new device detected, log out here?". Only true signs this device out:
 * the session keys are removed ("Language" survives) and the task restarts at WelcomeActivity.
 */
public final class LogoutConfirmHandler extends Lambda implements Function1 {
    public final MainActivity activity;

    public LogoutConfirmHandler(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object confirmed) {
        this.onConfirmed(((Boolean) confirmed).booleanValue());
        return Unit.INSTANCE;
    }

    public final void onConfirmed(boolean confirmed) {
        if (confirmed) {
            SharedPreferences.Editor editor = this.activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE).edit();
            editor.remove("Login");
            editor.remove("Agent");
            editor.remove("DataUser");
            editor.remove("Session");
            editor.remove("IsMerchant");
            editor.apply();
            this.activity.startActivity(new Intent(this.activity, WelcomeActivity.class));
            this.activity.finishAffinity();
        }
    }
}
