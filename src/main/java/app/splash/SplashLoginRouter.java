/*
 * Chooses the screen that follows the splash from the "Solvarex" preferences, then finishes the
 * splash activity on every branch. A pending PIN reset wins over a saved login. ForgetPIN true
 * opens ForgotPinActivity with the stored PhoneNumber, else Login true opens InputPinActivity
 * marked "logged", else WelcomeActivity opens.
 */
package app.splash;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.solvarex.solvarex.ui.activity.forgotpin.ForgotPinActivity;
import com.solvarex.solvarex.ui.activity.inputpin.InputPinActivity;
import com.solvarex.solvarex.ui.activity.splashscreen.SplashScreenActivity;
import com.solvarex.solvarex.ui.activity.welcome.WelcomeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SplashLoginRouter implements Runnable {

    public final SplashScreenActivity activity;

    @Override
    public final void run() {
        if (activity == null) {
            // A null activity makes this throw before any preferences are read.
            Intrinsics.checkParameterIsNotNull(null, "context");
        }
        SharedPreferences shared = activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
        Intrinsics.checkExpressionValueIsNotNull(shared, "context.getSharedPrefere…ME, Context.MODE_PRIVATE)");
        boolean login = shared.getBoolean("Login", false);
        Intent intent;
        Boolean forgetPin = shared.getBoolean("ForgetPIN", false);
        if (forgetPin == null) {
            Intrinsics.throwNpe();
            throw null;
        } else if (forgetPin) {
            intent = new Intent(activity, ForgotPinActivity.class);
            // A missing PhoneNumber is passed as an empty string, not null.
            intent.putExtra("PhoneNumber", shared.getString("PhoneNumber", ""));
            activity.startActivity(intent);
        } else if (login) {
            intent = new Intent(activity, InputPinActivity.class);
            intent.putExtra("StatusUser", "logged");
            activity.startActivity(intent);
        } else {
            intent = new Intent(activity, WelcomeActivity.class);
            activity.startActivity(intent);
        }
        // Finishing after startActivity removes the splash from the back stack whichever target
        // was chosen.
        activity.finish();
    }

    public SplashLoginRouter(SplashScreenActivity splashScreenActivity) {
        this.activity = splashScreenActivity;
    }
}
