package app.pin.presenter;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.inputpin.InputPinActivity;

/**
 * Hides progress, then shows the no-connection text from resources.
 */
public final class NoInternetRunnable implements Runnable {
    public final InputPinActivity activity;

    public NoInternetRunnable(InputPinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.showProgress(false);
        d.s.a.a.a_2.a(this.activity, d.a.a.a.a_2.a(this.activity, R.string.text_no_internet_connection), 1, d.s.a.a.a_2.b, false).show();
    }
}
