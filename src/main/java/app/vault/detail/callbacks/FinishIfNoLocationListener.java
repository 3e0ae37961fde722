/*
 * Success callback of a location lookup. A non-null location is ignored. A null result makes the
 * detail activity finish and relaunch itself with its original intent, so the new instance gets
 * the same extras.
 */
package app.vault.detail.callbacks;

import android.location.Location;

import com.solvarex.solvarex.ui.activity.vault.detailvault.DetailVaultActivity;
import com.google.android.gms.tasks.OnSuccessListener;

public final class FinishIfNoLocationListener implements OnSuccessListener<Location> {
    public final DetailVaultActivity activity;

    // Restarts the activity when no location is available yet.
    @Override
    public void onSuccess(Location result) {
        if ((Location) result == null) {
            // finish is called before startActivity, and the relaunched screen receives the intent
            // unchanged.
            this.activity.finish();
            this.activity.startActivity(this.activity.getIntent());
        }

    }

    public FinishIfNoLocationListener(DetailVaultActivity activity) {
        this.activity = activity;
    }
}
