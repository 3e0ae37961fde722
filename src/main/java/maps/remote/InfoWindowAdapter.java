/*
 * Empty IInterface subtype with no methods of its own, usable only as a type.
 */
package maps.remote;

import android.os.IInterface;

public interface InfoWindowAdapter extends IInterface {
}
