/*
 * Handles the successful response to PinPresenter.requestChangePin: it hides progress, then treats
 * a status of 0 as success and shows the returned token through showMessage, while any other
 * status is reported with showError and the response message.
 */
package app.pin.presenter;

import app.model.ApiResponse;
import app.pin.AuthResponse;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ChangePinSuccessConsumer<T> implements Consumer<ApiResponse<AuthResponse>> {
    public final PinPresenter presenter;

    public ChangePinSuccessConsumer(PinPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(ApiResponse<AuthResponse> userApiResponse) {
        PinPresenter.getView(presenter).showProgress(false);
        AuthResponse data = userApiResponse.getData();
        if (data == null)
            Intrinsics.throwNpe();
        Integer status=data.getStatus();
        // A null status counts as failure; for example status 1 goes to showError. A null data,
        // message or token makes throwNpe throw NullPointerException out of accept.
        if(status==null||status!=0) {
            AuthResponse data1 = userApiResponse.getData();
            if (data1 == null)
                Intrinsics.throwNpe();
            String message = data1.getMessage();
            if (message == null)
                Intrinsics.throwNpe();
            PinPresenter.getView(presenter).showError(message);
        }else
        {
            AuthResponse data1 = userApiResponse.getData();
            if (data1 == null)
                Intrinsics.throwNpe();
            String token = data1.getToken();
            if (token == null)
                Intrinsics.throwNpe();
            PinPresenter.getView(presenter).showMessage(token);

        }
    }
}
