/*
 * Click listener that calls DetailStoreActivity.retryLocation on its activity each time the
 * attached view is clicked.
 */
package app.ui.store.detail;

import android.view.View;

import com.solvarex.solvarex.ui.activity.destination.detail.DetailStoreActivity;

public final class StoreMapOpenListener implements View.OnClickListener {

    public final DetailStoreActivity activity;

    public StoreMapOpenListener(DetailStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DetailStoreActivity.retryLocation(activity);
    }
}
