/*
 * Click listener that finishes the store detail activity given to its constructor, closing that
 * screen on any click.
 */
package app.ui.store.detail;

import android.view.View;

import com.solvarex.solvarex.ui.activity.destination.detail.DetailStoreActivity;

/**
 * Closes the store detail screen when clicked.
 */
public final class StoreCloseListener implements View.OnClickListener {

    public final DetailStoreActivity activity;

    public StoreCloseListener(DetailStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
