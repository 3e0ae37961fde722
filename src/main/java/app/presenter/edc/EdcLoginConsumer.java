/*
 * Success handler for a request returning a QR code. It switches loading off, then passes the
 * response data, cast to QrCode, to showEdcUpdate. Null data throws a NullPointerException after
 * loading is already off.
 */
package app.presenter.edc;

import app.model.ApiResponse;
import app.data.merchant.QrCode;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class EdcLoginConsumer<T> implements Consumer {
    public final EdcPresenter presenter;

    public EdcLoginConsumer(EdcPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) {
        ApiResponse apiResponse = (ApiResponse) o;
        EdcPresenter.getView(presenter).setLoading(false);
        EdcListView view = EdcPresenter.getView(presenter);
        Object data = apiResponse.getData();
        if (data == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        view.showEdcUpdate((QrCode)data);
    }
}
