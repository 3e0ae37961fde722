/*
 * Ends a successful pre-registration by hiding progress and then handing the returned session to
 * the view, or showing an error when the response carries no data.
 */
package app.register.phonenumber.presenter;

import app.model.ApiResponse;
import app.model.PinVerification;
import io.reactivex.functions.Consumer;

public final class PreRegisterSuccessConsumer <T> implements Consumer<ApiResponse<PinVerification>> {

    public final RegisterPhoneNumberPresenterImpl presenter;

    public PreRegisterSuccessConsumer(RegisterPhoneNumberPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(ApiResponse<PinVerification> apiResponse) {
        RegisterPhoneNumberPresenterImpl.getView(presenter).showProgress(false);
        // A successful HTTP call can still carry null data, which this check turns into a visible
        // error instead of a crash.
        if (apiResponse.getData() != null) {
            RegisterPhoneNumberPresenterImpl.getView(presenter).showSession(apiResponse.getData().getSession());
        } else {
            RegisterPhoneNumberPresenterImpl.getView(presenter).showError("Failed to get session register");
        }
    }
}
