/*
 * Empty IInterface subtype that declares no methods, so it serves only as a type.
 */
package maps.remote;

import android.os.IInterface;

public interface CameraEventListener extends IInterface {
}
