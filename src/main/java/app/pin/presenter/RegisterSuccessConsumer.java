/*
 * RxJava success consumer for registration that hides progress, then passes the returned
 * PinVerification to the view's showResult, or shows the generic error when the response has no
 * data.
 */
package app.pin.presenter;

import app.model.PinVerification;
import app.model.ApiResponse;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterSuccessConsumer<T> implements Consumer {
    @Override
    public void accept(Object o) {
        ApiResponse response = ((ApiResponse) o);
        PinPresenter.getView(presenter).showProgress(false);
        if (response.getData() != null) {
            InputPinView view = PinPresenter.getView(presenter);
            Object object = response.getData();
            // The data is read a second time, so this check guards that second read; the cast
            // requires the data to be a PinVerification.
            if(object != null) {
                view.showResult((PinVerification)object);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            PinPresenter.getView(presenter).showError("Oops, Something went wrong, Please try again later");
        }
    }

    public RegisterSuccessConsumer(PinPresenter presenter) {
        this.presenter = presenter;
    }

    public final PinPresenter presenter;
}
