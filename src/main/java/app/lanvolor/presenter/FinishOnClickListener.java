/*
 * Click listener that closes the given activity with finish(), whatever view was clicked.
 */
package app.lanvolor.presenter;

import android.view.View;

import com.solvarex.solvarex.ui.activity.voucher.lanvolor.LanvoLorActivity;

public final class FinishOnClickListener implements View.OnClickListener {
    public final LanvoLorActivity activity;

    public FinishOnClickListener(LanvoLorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
