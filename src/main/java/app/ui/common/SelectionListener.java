/*
 * Callback that receives a map marker the user has selected.
 */
package app.ui.common;

import com.google.android.gms.maps.model.Marker;

public interface SelectionListener {
    void onSelected(Marker item);
}
