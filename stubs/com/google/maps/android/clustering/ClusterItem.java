// Stand-in for the map utility library's clustering (com.google.maps.android.clustering), which draws on Google Play
// services' map; here it draws on the map stand-in.
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

/** A thing to show on the map. */
public interface ClusterItem {
    LatLng getPosition();

    String getTitle();

    String getSnippet();
}
