// Stand-in for Google Play services' map (com.google.android.gms.maps), which needs Play services on the device.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/** Makes marker pictures. */
public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        return new BitmapDescriptor(image);
    }
}
