/*
 * Task success listener that restarts the store detail activity when the location result is null,
 * by finishing it and starting its own intent again. A non-null location is ignored.
 */
package app.ui.store.detail;

import android.location.Location;

import com.solvarex.solvarex.ui.activity.destination.detail.DetailStoreActivity;
import com.google.android.gms.tasks.OnSuccessListener;

public final class StoreLocationFailureListener implements OnSuccessListener {

    public final DetailStoreActivity activity;

    public StoreLocationFailureListener(DetailStoreActivity activity) {
        this.activity = activity;
    }

    // Without a known location the screen is restarted
    @Override
    public void onSuccess(Object result) {
        if ((Location) result == null) {
            activity.finish();
            // The activity's intent is still readable after finish(), so the same screen with the
            // same extras is relaunched.
            activity.startActivity(activity.getIntent());
        }
    }
}
