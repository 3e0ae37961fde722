/*
 * RxJava consumer for a successful response that passes the response data, as a PinVerification,
 * to the presenter's view through showData.
 */
package app.pin.presenter;

import app.model.PinVerification;
import app.model.ApiResponse;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class PinDataConsumer<T> implements Consumer {
    @Override
    public void accept(Object o) {
        ApiResponse response = ((ApiResponse) o);
        InputPinView view = PinPresenter.getView(presenter);
        Object obj = response.getData();
        // Null data throws NullPointerException, so showData never gets null; the cast also
        // requires the data to be a PinVerification.
        if(obj != null) {
            view.showData((PinVerification)obj);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    public PinDataConsumer(PinPresenter presenter) {
        this.presenter = presenter;
    }

    public final PinPresenter presenter;
}
