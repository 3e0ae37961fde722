/*
 * Click handler that closes the SeldeDex activity it was given by calling finish; the clicked view
 * is ignored.
 */
package app.seldedex.listener;

import android.view.View;

import com.solvarex.solvarex.ui.activity.seldeDex.SeldeDexActivity;

public final class SeldeDexFinishListener implements View.OnClickListener {
    public final SeldeDexActivity activity;

    public SeldeDexFinishListener(SeldeDexActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
