package app.agent.presenter;

import android.view.View;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.topup.TopUpActivity;

import app.util.AppUtils;
import app.ui.ids.ViewIds;
import com.shashank.sony.fancytoastlib.FancyToast;

/**
 * Offline feedback when a history item is opened.
 */
public final class NoInternetStateRunnable implements Runnable {

    public final TopUpItemHandler owner;

    public NoInternetStateRunnable(TopUpItemHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Page 2 makes a retry call loadDetailHistory with the page request that the tapped item
        // stored in the activity.
        TopUpActivity.setCurrentPage(owner.activity, 2);

        FancyToast.makeText(owner.activity, AppUtils.getString(
                owner.activity, R.string.text_no_internet_connection), 1, FancyToast.WARNING, false)
                .show();

        AppUtils.setVisibility(owner.activity, ViewIds.includeTopUp, "includeTopUp", View.VISIBLE);
    }
}
