/*
 * Applies the saved app language and then leaves the splash screen. A stored Login flag opens
 * InputPinActivity with StatusUser "logged", otherwise WelcomeActivity opens. VersionCheckTask
 * posts it with a one-second delay when the store version matches.
 */
package app.splash;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.solvarex.solvarex.ui.activity.inputpin.InputPinActivity;
import com.solvarex.solvarex.ui.activity.splashscreen.SplashScreenActivity;
import com.solvarex.solvarex.ui.activity.welcome.WelcomeActivity;

import app.helper.LanguageManager;

import kotlin.jvm.internal.Intrinsics;

public final class SplashRoutingTask implements Runnable {

    public final SplashScreenActivity activity;

    @Override
    public final void run() {
        if(activity==null){
            Intrinsics.checkParameterIsNotNull(null, "context");
        }
        SharedPreferences shared = activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
        Intrinsics.checkExpressionValueIsNotNull(shared, "context.getSharedPrefere…ME, Context.MODE_PRIVATE)");

        boolean login = shared.getBoolean("Login", false);
        String language = shared.getString("Language","");
        // An empty or missing Language value leaves the current locale untouched; only a non-empty
        // code is passed to LanguageManager.
        if (!Intrinsics.areEqual(language, "")) {
            LanguageManager manager  = LanguageManager.create();
            if (language == null) {
                Intrinsics.throwNpe();
            }
            // The locale is set before the next activity is started.
            manager.setAppLocale(activity, language);
        }

        if (login) {
            Intent intent = new Intent(activity, InputPinActivity.class);
            intent.putExtra("StatusUser", "logged");
            activity.startActivity(intent);
            // The splash is finished right after the start, so Back does not return to it.
            activity.finish();
        } else {
            Intent intent = new Intent(activity, WelcomeActivity.class);
            activity.startActivity(intent);
            activity.finish();
        }
    }

    public SplashRoutingTask(SplashScreenActivity splashScreenActivity) {
        this.activity = splashScreenActivity;
    }
}
