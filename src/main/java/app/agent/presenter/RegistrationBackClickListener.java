/*
 * Finishes the agent registration activity when its back control is clicked; the listener keeps
 * only that activity reference.
 */
package app.agent.presenter;

import android.view.View;

import com.solvarex.solvarex.ui.activity.topup.RegistrationAgentActivity;

public final class RegistrationBackClickListener implements View.OnClickListener {
    public final RegistrationAgentActivity received;

    public RegistrationBackClickListener(RegistrationAgentActivity registrationAgentActivity) {
        this.received = registrationAgentActivity;
    }

    @Override
    public final void onClick(View it) {
        this.received.finish();
    }
}
