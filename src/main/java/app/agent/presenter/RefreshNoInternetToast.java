/*
 * Offline feedback for pull-to-refresh. Through the RefreshListener that posted it, it shows a
 * long no-internet warning toast on the agent screen and makes includeAgent visible.
 */
package app.agent.presenter;

import android.view.View;

import com.solvarex.solvarex.R;

import app.ui.ids.ViewIds;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class RefreshNoInternetToast implements Runnable {
    public final RefreshListener refreshListener;

    public RefreshNoInternetToast(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    public final void run() {
        String warningNoInternet = AppUtils.getString(this.refreshListener.received, R.string.text_no_internet_connection);
        FancyToast.makeText(this.refreshListener.received, warningNoInternet, FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
        // Reads the activity from the listener's public field each time the runnable runs.
        View view = this.refreshListener.received.findCachedViewById(ViewIds.includeAgent);
        Intrinsics.checkExpressionValueIsNotNull(view, "includeAgent");
        view.setVisibility(View.VISIBLE);
    }
}
