/*
 * Finishes the held list activity when the attached view is clicked, so that control closes the
 * screen instead of opening anything.
 */
package app.presenter.edc;

import android.view.View;

import com.solvarex.solvarex.ui.activity.merchnatmenu.edclist.EDCListActivity;

public final class BackClickListener implements View.OnClickListener {
    public final EDCListActivity activity;

    public BackClickListener(EDCListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
