/*
 * RxJava success consumer that hides progress and reports the server's PinVerification success
 * flag to the view as a plain boolean.
 */
package app.pin.presenter;

import app.model.PinVerification;
import app.model.ApiResponse;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class PinSuccessConsumer<T> implements Consumer {
    @Override
    public void accept(Object o) {
        ApiResponse response = ((ApiResponse) o);
        PinPresenter.getView(presenter).showProgress(false);
        InputPinView view = PinPresenter.getView(presenter);
        Object data = response.getData();
        // Missing data throws NullPointerException after progress has already been hidden.
        if(data == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            Boolean success = ((PinVerification) data).getSuccess();
            // A null success flag also throws instead of counting as false, so showSuccess only
            // ever gets true or false.
            if(success != null) {
                view.showSuccess(success.booleanValue());
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }

    public PinSuccessConsumer(PinPresenter presenter) {
        this.presenter = presenter;
    }

    public final PinPresenter presenter;
}
