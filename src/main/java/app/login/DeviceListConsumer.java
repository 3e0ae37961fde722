/*
 * Success handler for the device-list request that LoginWebPresenterImpl.loadDeviceList starts. It
 * hides the progress indicator, then gives the view the response data as a list, or an empty list
 * when the response has no data.
 */
package app.login;

import java.util.ArrayList;
import java.util.List;

import app.model.ApiResponse;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceListConsumer<T> implements Consumer {
    public final LoginWebPresenterImpl presenter;

    public DeviceListConsumer(LoginWebPresenterImpl loginWebPresenterImpl) {
        this.presenter = loginWebPresenterImpl;
    }

    @Override
    public void accept(Object o) {
        ApiResponse result = (ApiResponse) o;
        // Progress is hidden first, so it turns off whether or not data arrived.
        LoginWebPresenterImpl.getView(this.presenter).showProgress(false);
        if (result.getData() != null) {
            LoginWebView view = LoginWebPresenterImpl.getView(this.presenter);
            Object data = result.getData();
            if (data == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            view.showDeviceList((List) data);
        } else {
            // A null payload becomes an empty list, so the view still gets a list to render.
            LoginWebPresenterImpl.getView(this.presenter).showDeviceList(new ArrayList());
        }
    }
}
