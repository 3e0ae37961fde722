/*
 * Handles the response to PinPresenter.validatePinLogged: a valid PIN hands the whole
 * PinValidation to showStatus, and an invalid one hides progress and shows the server message.
 */
package app.pin.presenter;

import app.model.ApiResponse;
import app.pin.PinValidation;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ValidatePinSuccessConsumer<T> implements Consumer<ApiResponse<PinValidation>> {
    public final PinPresenter presenter;

    public ValidatePinSuccessConsumer(PinPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(ApiResponse<PinValidation> userApiResponse) {
        PinValidation data = userApiResponse.getData();
        if (data == null)
            Intrinsics.throwNpe();
        Boolean validPin=data.getValidPin();
        if (validPin==null)
            Intrinsics.throwNpe();
        // A null data object or a null validPin flag throws NullPointerException out of accept
        // rather than counting as invalid.
        if (validPin) {
            InputPinView view = PinPresenter.getView(presenter);
            PinValidation data1 = userApiResponse.getData();
            if (data1 == null)
                Intrinsics.throwNpe();
            view.showStatus(data1);
        } else {
            PinPresenter.getView(presenter).showProgress(false);
            PinValidation data2 = userApiResponse.getData();
            if (data2 == null)
                Intrinsics.throwNpe();
            String message=data2.getMessage();
            if (message==null)
                Intrinsics.throwNpe();
            // Uses showMessage, whereas ValidatePinLoginSuccessConsumer reports an invalid PIN
            // with showError.
            PinPresenter.getView(presenter).showMessage(message);
        }

    }
}
