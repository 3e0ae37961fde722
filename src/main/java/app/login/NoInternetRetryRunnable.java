/*
 * Runs when a retry finds no network. It hides the progress indicator and the empty-list text,
 * shows a long warning toast with the no-connection string, and makes the includeWeb panel
 * visible.
 */
package app.login;

import android.view.View;
import app.util.AppUtils;
import android.widget.TextView;

import com.solvarex.solvarex.R;

import app.ui.ids.ViewIds;
import kotlin.jvm.internal.Intrinsics;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class NoInternetRetryRunnable implements Runnable {
    public final RetryButtonListener listener;

    public NoInternetRetryRunnable(RetryButtonListener retryButtonListener) {
        this.listener = retryButtonListener;
    }

    @Override
    public final void run() {
        // This variant also hides progress; the swipe-refresh variant leaves progress alone.
        this.listener.activity.showProgress(false);
        TextView textViewLoginEmpty = (TextView) this.listener.activity.findCachedView(ViewIds.textViewLoginEmpty);
        Intrinsics.checkExpressionValueIsNotNull(textViewLoginEmpty, "textViewLoginEmpty");
        textViewLoginEmpty.setVisibility(View.GONE);
        FancyToast.makeText(this.listener.activity, AppUtils.getString(this.listener.activity, R.string.text_no_internet_connection), FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
        // The retry and refresh listeners hide this panel only when a connection exists; here it
        // is shown again so the user can retry.
        View includeWeb = this.listener.activity.findCachedView(ViewIds.includeWeb);
        Intrinsics.checkExpressionValueIsNotNull(includeWeb, "includeWeb");
        includeWeb.setVisibility(View.VISIBLE);
    }
}
