/*
 * Click listener that finishes its TopUpActivity on any click, whichever view was tapped.
 */
package app.agent.presenter;

import android.view.View;

import com.solvarex.solvarex.ui.activity.topup.TopUpActivity;

public final class CloseClickListener implements View.OnClickListener {
	
	public final TopUpActivity activity;

    public CloseClickListener(TopUpActivity activity) {
		this.activity = activity;
	}

	@Override
    public final void onClick(final View view) {
		activity.finish();
    }
}
