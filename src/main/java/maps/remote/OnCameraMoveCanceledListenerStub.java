/*
 * Abstract binder stub whose dispatcher accepts only code 1, reads nothing from the request and
 * casts this to CameraMoveCanceledListenerImpl.
 */
package maps.remote;

import android.os.Parcel;
import android.os.RemoteException;

import internal.binder.BaseStub;
import maps.CameraMoveCanceledListenerImpl;

public abstract class OnCameraMoveCanceledListenerStub extends BaseStub implements OnCameraMoveCanceledListener {
    public OnCameraMoveCanceledListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraMoveCanceledListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Other codes return false, so the transaction is reported as not handled and the reply
        // stays empty.
        if (code != 1) {
            return false;
        }
        CameraMoveCanceledListenerImpl cameraMoveCanceledListener = (CameraMoveCanceledListenerImpl) this;
        // Always fails with a NullPointerException.
        throw null;
    }
}
