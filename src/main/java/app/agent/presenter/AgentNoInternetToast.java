/*
 * Shows a long, warning-styled FancyToast with the no-internet string, then makes the includeAgent
 * view visible on the given AgentActivity. It holds no state besides that activity.
 */
package app.agent.presenter;

import android.view.View;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.topup.AgentActivity;

import app.ui.ids.ViewIds;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class AgentNoInternetToast implements Runnable {
    public final AgentActivity received;

    public AgentNoInternetToast(AgentActivity agentActivity) {
        this.received = agentActivity;
    }

    @Override
    public final void run() {
        String warningNoInternet = AppUtils.getString(this.received, R.string.text_no_internet_connection);
        FancyToast.makeText(this.received, warningNoInternet, FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
        // Uses the activity's cached view lookup; a null result fails the Kotlin null check.
        View view = this.received.findCachedViewById(ViewIds.includeAgent);
        Intrinsics.checkExpressionValueIsNotNull(view, "includeAgent");
        view.setVisibility(View.VISIBLE);
    }
}
