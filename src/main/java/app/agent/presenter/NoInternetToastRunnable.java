/*
 * Offline feedback for the retry tap: it shows the includeTopUp panel again and a warning toast
 * with the no-connection text. The activity's current page and stored requests are left as they
 * were, so the next tap retries the same load.
 */
package app.agent.presenter;

import android.view.View;

import com.solvarex.solvarex.R;

import app.util.AppUtils;
import app.ui.ids.ViewIds;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class NoInternetToastRunnable implements Runnable {

    public final TopUpClickListener listener;

    public NoInternetToastRunnable(TopUpClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        AppUtils.setVisibility(listener.activity, ViewIds.includeTopUp, "includeTopUp", View.VISIBLE);

        FancyToast.makeText(listener.activity, AppUtils.getString(
                listener.activity, R.string.text_no_internet_connection), 1, FancyToast.WARNING, false)
                .show();
    }
}
