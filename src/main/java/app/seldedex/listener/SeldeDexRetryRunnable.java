/*
 * Shows the no-connection state after a failed SeldeDex retry: the detail message include layout
 * becomes visible and a long no-connection warning toast appears.
 */
package app.seldedex.listener;

import android.view.View;
import android.widget.Toast;

import com.solvarex.solvarex.R;

import app.ui.ids.ViewIds;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;
import com.shashank.sony.fancytoastlib.FancyToast;

/**
 * Posted by SeldeDexRetryClickListener when a retry finds no connection. It reaches the
 * activity through that listener.
 */
public final class SeldeDexRetryRunnable implements Runnable {
    public final SeldeDexRetryClickListener retryListener;

    public SeldeDexRetryRunnable(SeldeDexRetryClickListener retryListener) {
        this.retryListener = retryListener;
    }

    @Override
    public final void run() {
        View includeDetailMessage = retryListener.activity.findCachedView(ViewIds.includeDetailMessage);
        // Throws if the activity has no cached view with this id, and then the toast below is not
        // shown.
        Intrinsics.checkExpressionValueIsNotNull(includeDetailMessage, "includeDetailMessage");
        includeDetailMessage.setVisibility(View.VISIBLE);

        // The activity serves both as the toast's context and for the string lookup.
        FancyToast.makeText(retryListener.activity, AppUtils.getString(retryListener.activity, R.string.text_no_internet_connection),
                Toast.LENGTH_LONG, FancyToast.WARNING,
                false)
                .show();
    }
}
