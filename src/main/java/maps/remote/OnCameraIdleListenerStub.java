/*
 * Abstract binder stub that turns a code-1 transaction into a call on the listener held by
 * CameraIdleListenerImpl.
 */
package maps.remote;

import android.os.Parcel;
import android.os.RemoteException;

import internal.binder.BaseStub;
import maps.CameraIdleListenerImpl;

public abstract class OnCameraIdleListenerStub extends BaseStub implements OnCameraIdleListener {
    public OnCameraIdleListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraIdleListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        ((CameraIdleListenerImpl) this).listener.onCameraIdle();
        // The no-exception header is written only after onCameraIdle returns; if the callback
        // throws, this line is skipped.
        reply.writeNoException();
        return true;
    }
}
