/*
 * Offline feedback for the load-more path. It reaches the AgentActivity through the
 * LoadMoreScrollListener that created it, shows a long no-internet warning toast and reveals
 * includeAgent. It runs after the listener has rolled back its paging state.
 */
package app.agent.presenter;

import android.view.View;

import com.solvarex.solvarex.R;

import app.ui.ids.ViewIds;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class LoadMoreNoInternetToast implements Runnable {
    public final LoadMoreScrollListener loadMoreListener;

    public LoadMoreNoInternetToast(LoadMoreScrollListener loadMoreScrollListener) {
        this.loadMoreListener = loadMoreScrollListener;
    }

    @Override
    public final void run() {
        String warningNoInternet = AppUtils.getString(this.loadMoreListener.received, R.string.text_no_internet_connection);
        FancyToast.makeText(this.loadMoreListener.received, warningNoInternet, FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
        View view = this.loadMoreListener.received.findCachedViewById(ViewIds.includeAgent);
        Intrinsics.checkExpressionValueIsNotNull(view, "includeAgent");
        view.setVisibility(View.VISIBLE);
    }
}
