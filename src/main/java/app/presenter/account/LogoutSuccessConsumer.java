/*
 * Success callback for the logout request that forwards the server's success flag from the
 * PinVerification payload to the profile view.
 */
package app.presenter.account;

import app.model.ApiResponse;
import app.model.PinVerification;

import io.reactivex.functions.Consumer;

public final class LogoutSuccessConsumer<T> implements Consumer<ApiResponse<PinVerification>> {
    public final ProfilePresenterImpl presenter;

    public LogoutSuccessConsumer(ProfilePresenterImpl profilePresenterImpl) {
        this.presenter = profilePresenterImpl;
    }

    @Override
    public final void accept(ApiResponse<PinVerification> it) {
        // Because the flag is unboxed, a null payload or a null flag throws here instead of
        // reporting false.
        ProfilePresenterImpl.getView(this.presenter).showLogoutResult(((PinVerification) it.getData()).getSuccess().booleanValue());
    }
}
