/*
 * Runs against the PIN screen when no connection is available. It hides the progress indicator
 * first and then shows a long warning toast with the app's no-connection text.
 */
package app.pin.presenter;

import com.solvarex.solvarex.R;
import app.util.AppUtils;
import com.solvarex.solvarex.ui.activity.inputpin.InputPinActivity;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class NoInternetRunnable implements Runnable {
    public final InputPinActivity activity;

    public NoInternetRunnable(InputPinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.showProgress(false);
        FancyToast.makeText(this.activity, AppUtils.getString(this.activity, R.string.text_no_internet_connection), FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
    }
}
