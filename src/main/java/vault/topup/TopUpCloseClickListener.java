/*
 * Click listener that finishes the DetailTopUpActivity it holds on any click, without checking
 * which view was clicked.
 */
package vault.topup;

import android.view.View;

import com.solvarex.solvarex.ui.activity.vault.detailtopup.DetailTopUpActivity;

public final class TopUpCloseClickListener implements View.OnClickListener {
    public final DetailTopUpActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public TopUpCloseClickListener(DetailTopUpActivity activity) {
        this.activity = activity;
    }
}
