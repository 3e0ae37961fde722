/*
 * Offline feedback for the search reset. Reaching the AgentActivity through the
 * SearchResetClickListener that posted it, it shows a long no-internet warning toast and makes
 * includeAgent visible. The reset flags and cleared query set by the listener stay as they are.
 */
package app.agent.presenter;

import android.view.View;

import com.solvarex.solvarex.R;

import app.ui.ids.ViewIds;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class SearchResetNoInternetToast implements Runnable {
    public final SearchResetClickListener searchResetListener;

    public SearchResetNoInternetToast(SearchResetClickListener searchResetClickListener) {
        this.searchResetListener = searchResetClickListener;
    }

    @Override
    public final void run() {
        String warningNoInternet = AppUtils.getString(this.searchResetListener.activity, R.string.text_no_internet_connection);
        FancyToast.makeText(this.searchResetListener.activity, warningNoInternet, FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
        View view = this.searchResetListener.activity.findCachedViewById(ViewIds.includeAgent);
        Intrinsics.checkExpressionValueIsNotNull(view, "includeAgent");
        view.setVisibility(View.VISIBLE);
    }
}
