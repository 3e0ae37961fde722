/*
 * Runs the offline outcome of a LoadClickListener click. It hides the history progress bar, shows
 * a long warning toast with the no-internet text, and makes the includeHistory view visible. Each
 * view lookup goes through the activity's view cache and throws if the view is missing.
 */
package app.history.purchase;

import android.view.View;

import com.solvarex.solvarex.R;

import app.ui.ids.ViewIds;
import kotlin.jvm.internal.Intrinsics;
import com.shashank.sony.fancytoastlib.FancyToast;
import app.util.AppUtils;

public final class HistoryOfflineTask implements Runnable {
    public HistoryOfflineTask(LoadClickListener owner) {
        this.owner = owner;
    }

    public final LoadClickListener owner;

    @Override
    public final void run() {
        View progressBarHistory = owner.activity.findCachedView(ViewIds.progressBarHistory2);
        Intrinsics.checkExpressionValueIsNotNull(progressBarHistory, "progressBarHistory2");
        progressBarHistory.setVisibility(View.GONE);
        FancyToast.makeText(owner.activity, AppUtils.getString(owner.activity, R.string.text_no_internet_connection), FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
        View includeHistory = owner.activity.findCachedView(ViewIds.includeHistory);
        Intrinsics.checkExpressionValueIsNotNull(includeHistory, "includeHistory");
        includeHistory.setVisibility(View.VISIBLE);
    }
}
