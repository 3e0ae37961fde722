package app.pin.presenter;

import app.model.ApiResponse;
import app.pin.PinValidation;
import g.f.d.g_2;
import i.d.b.h_2;

public final class ValidatePinSuccessConsumer<T> implements g_2<ApiResponse<PinValidation>> {
    public final PinPresenter presenter;

    public ValidatePinSuccessConsumer(PinPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(ApiResponse<PinValidation> userApiResponse) {
        PinValidation data = userApiResponse.getData();
        if (data == null)
            h_2.a();
        Boolean validPin=data.getValidPin();
        if (validPin==null)
            h_2.a();
        // A valid PIN leaves progress visible and passes the whole PinValidation to showStatus.
        // Only the rejected branch hides progress and shows the server message.
        if (validPin) {
            InputPinView view = PinPresenter.getView(presenter);
            PinValidation data1 = userApiResponse.getData();
            if (data1 == null)
                h_2.a();
            view.showStatus(data1);
        } else {
            PinPresenter.getView(presenter).showProgress(false);
            PinValidation data2 = userApiResponse.getData();
            if (data2 == null)
                h_2.a();
            String message=data2.getMessage();
            if (message==null)
                h_2.a();
            PinPresenter.getView(presenter).showMessage(message);
        }

    }
}
