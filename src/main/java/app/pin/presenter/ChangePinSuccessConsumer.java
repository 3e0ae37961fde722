package app.pin.presenter;

import app.model.ApiResponse;
import app.pin.AuthResponse;
import g.f.d.g_2;
import i.d.b.h_2;

/**
 * Success handler for the change-PIN request; which view callback runs depends on the status
 * field, not on the HTTP result.
 */
public final class ChangePinSuccessConsumer<T> implements g_2<ApiResponse<AuthResponse>> {
    public final PinPresenter presenter;

    public ChangePinSuccessConsumer(PinPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(ApiResponse<AuthResponse> userApiResponse) {
        // Progress is hidden before the body is inspected, so it is cleared on both the message
        // path and the token path.
        PinPresenter.getView(presenter).showProgress(false);
        AuthResponse data = userApiResponse.getData();
        if (data == null)
            h_2.a();
        Integer status=data.getStatus();
        // Only a status of exactly 0 counts as success. The null test comes first so the Integer
        // is never unboxed while null.
        if(status==null||status!=0) {
            AuthResponse data1 = userApiResponse.getData();
            if (data1 == null)
                h_2.a();
            String message = data1.getMessage();
            if (message == null)
                h_2.a();
            PinPresenter.getView(presenter).showMessage(message);
        }else
        {
            AuthResponse data1 = userApiResponse.getData();
            if (data1 == null)
                h_2.a();
            String token = data1.getToken();
            if (token == null)
                h_2.a();
            PinPresenter.getView(presenter).onTokenReceived(token);

        }
    }
}
