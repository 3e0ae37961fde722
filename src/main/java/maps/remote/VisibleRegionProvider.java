/*
 * Binder interface with a single call that returns a VisibleRegion, possibly across processes.
 */
package maps.remote;

import android.os.IInterface;
import android.os.RemoteException;

import maps.model.VisibleRegion;

public interface VisibleRegionProvider extends IInterface {
    VisibleRegion getVisibleRegion() throws RemoteException;
}
