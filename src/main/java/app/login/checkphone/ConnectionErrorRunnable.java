/*
 * Reports a missing internet connection on the login screen. It holds the activity so it can be
 * posted and run later.
 */
package app.login.checkphone;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;

import app.util.AppUtils;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class ConnectionErrorRunnable implements Runnable {
    public ConnectionErrorRunnable(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    public final LoginActivity activity;

    /**
     * Turns the progress indicator off first, then shows the no-internet error toast through
     * FancyToast.
     */
    public final void run() {
        ((LoginActivity) this.activity).showProgress(false);
        // The message comes from a string resource, so it follows the device language. It uses
        // FancyToast's long duration and error style.
        FancyToast.makeText(this.activity, AppUtils.getString(this.activity, R.string.text_no_internet_connection), FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
    }
}
