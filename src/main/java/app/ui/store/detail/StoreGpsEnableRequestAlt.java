/*
 * Kotlin one-argument callback used by the store detail screen. When passed true, it launches the
 * location source settings screen for a result under request code 99. When passed false, it turns
 * off the activity's progress indicator. Its invoke unboxes the Boolean and returns Unit.
 */
package app.ui.store.detail;

import android.content.Intent;

import com.solvarex.solvarex.ui.activity.destination.detail.DetailStoreActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StoreGpsEnableRequestAlt extends Lambda implements Function1 {

    public final DetailStoreActivity activity;

    public StoreGpsEnableRequestAlt(DetailStoreActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        this.requestLocationSettings(((Boolean)value).booleanValue());
        return Unit.INSTANCE;
    }

    public final void requestLocationSettings(boolean gpsEnabled) {
        if (gpsEnabled) {
            Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
            activity.startActivityForResult(intent, 99);
        } else {
            activity.showProgress(false);
        }
    }
}
