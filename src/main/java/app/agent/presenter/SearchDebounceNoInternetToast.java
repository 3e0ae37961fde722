/*
 * Offline feedback for a debounced search. Through the SearchDebounceTimer that posted it, it
 * shows a long no-internet warning toast on the agent screen and reveals includeAgent, leaving the
 * keyword and paging state as the timer set them.
 */
package app.agent.presenter;

import android.view.View;

import com.solvarex.solvarex.R;

import app.ui.ids.ViewIds;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class SearchDebounceNoInternetToast implements Runnable {
    public final SearchDebounceTimer debounceTimer;

    public SearchDebounceNoInternetToast(SearchDebounceTimer searchDebounceTimer) {
        this.debounceTimer = searchDebounceTimer;
    }

    @Override
    public final void run() {
        String warningNoInternet = AppUtils.getString(this.debounceTimer.activity, R.string.text_no_internet_connection);
        FancyToast.makeText(this.debounceTimer.activity, warningNoInternet, FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
        View view = this.debounceTimer.activity.findCachedViewById(ViewIds.includeAgent);
        Intrinsics.checkExpressionValueIsNotNull(view, "includeAgent");
        view.setVisibility(View.VISIBLE);
    }
}
