/*
 * Click handler that closes the HistoryActivity it was created with, using finish on that
 * activity.
 */
package app.history.purchase;

import android.view.View;

import com.solvarex.solvarex.ui.activity.history.HistoryActivity;

public final class BackClickListener implements View.OnClickListener {
    public BackClickListener(final HistoryActivity activity) {
        this.activity = activity;
    }

    public final HistoryActivity activity;

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
