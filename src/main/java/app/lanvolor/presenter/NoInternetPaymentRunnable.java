/*
 * Offline handler that ConfirmPaymentAction posts. It reaches the activity through that action,
 * hides progress and shows a long warning toast with the no-connection text. It then makes
 * includeLanvoLor visible, the view that confirmPayment hides only on its online branch.
 */
package app.lanvolor.presenter;

import android.view.View;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.voucher.lanvolor.LanvoLorActivity;

import app.ui.ids.ViewIds;
import com.shashank.sony.fancytoastlib.FancyToast;
import app.util.AppUtils;

public final class NoInternetPaymentRunnable implements Runnable {
    public final ConfirmPaymentAction action;

    public NoInternetPaymentRunnable(ConfirmPaymentAction action) {
        this.action = action;
    }

    @Override
    public final void run() {
        action.activity.showProgress(false);
        LanvoLorActivity activity = action.activity;
        FancyToast.makeText(activity, AppUtils.getString(activity, R.string.text_no_internet_connection), FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
        View includeLanvoLor = action.activity.findViewById(ViewIds.includeLanvoLor);
        includeLanvoLor.setVisibility(View.VISIBLE);
    }
}
