/*
 * Finishes the agent detail activity when its back control is clicked, returning to whichever
 * screen sits below it.
 */
package app.agent.presenter;

import android.view.View;

import com.solvarex.solvarex.ui.activity.topup.DetailAgentActivity;

public final class DetailBackClickListener implements View.OnClickListener {
    public final DetailAgentActivity received;

    public DetailBackClickListener(DetailAgentActivity detailAgentActivity) {
        this.received = detailAgentActivity;
    }

    @Override
    public final void onClick(View it) {
        this.received.finish();
    }
}
