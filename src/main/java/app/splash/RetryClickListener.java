/*
 * Retry button handler on the splash screen: with a network connection it restarts the version
 * check, otherwise it posts a NoInternetNotifier.
 */
package app.splash;

import android.os.Handler;
import android.view.View;

import com.solvarex.solvarex.ui.activity.splashscreen.SplashScreenActivity;

import app.helper.NetworkChecker;

public final class RetryClickListener implements View.OnClickListener {

    public final SplashScreenActivity activity;

    @Override
    public final void onClick(View it) {
        if (NetworkChecker.create().isConnected(activity)) {
            SplashScreenActivity.triggerVersionCheck(activity);
        } else {
            // A zero delay still defers the notice until the current click has been handled.
            new Handler().postDelayed(new NoInternetNotifier(this), 0);
        }
    }

    public RetryClickListener(SplashScreenActivity splashScreenActivity) {
        this.activity = splashScreenActivity;
    }
}
