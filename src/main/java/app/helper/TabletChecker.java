/*
 * Classifies the device as a tablet from the screen size bits of the current resource
 * configuration.
 */
package app.helper;

import android.content.Context;
import android.content.res.Configuration;
import kotlin.jvm.internal.Intrinsics;

public final class TabletChecker {
    // large and xlarge screen layouts count as tablets
    public final boolean isTablet(Context context) {
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
        }

        // Masking with SCREENLAYOUT_SIZE_MASK keeps only the size bits, so other screenLayout
        // flags such as long-screen or layout direction cannot change the result.
        boolean xlarge = (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == 4;
        boolean large = (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE;
        return (xlarge || large);
    }

    public static final TabletChecker create() {
        return new TabletChecker();
    }
}
