/*
 * Closes the agent screen when its back control is clicked, by calling finish() on the activity it
 * was built with.
 */
package app.agent.presenter;

import android.view.View;

import com.solvarex.solvarex.ui.activity.topup.AgentActivity;

public final class AgentBackClickListener implements View.OnClickListener {
    public final AgentActivity received;

    public AgentBackClickListener(AgentActivity agentActivity) {
        this.received = agentActivity;
    }

    @Override
    public final void onClick(View it) {
        this.received.finish();
    }
}
