/*
 * Restores the screen when there is no connection for a payment. It turns off the progress
 * indicator, shows a long warning toast with the no-connection string, and sets the
 * includeLanvoLor view back to visible.
 */
package app.lanvolor.presenter;

import android.view.View;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.voucher.lanvolor.LanvoLorActivity;

import app.ui.ids.ViewIds;
import com.shashank.sony.fancytoastlib.FancyToast;
import app.util.AppUtils;

public final class NoInternetPayRunnable implements Runnable {
    public final LanvoLorActivity activity;

    public NoInternetPayRunnable(LanvoLorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.showProgress(false);
        FancyToast.makeText(activity, AppUtils.getString(activity, R.string.text_no_internet_connection), FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
        View includeLanvoLor = activity.findViewById(ViewIds.includeLanvoLor);
        includeLanvoLor.setVisibility(View.VISIBLE);
    }
}
