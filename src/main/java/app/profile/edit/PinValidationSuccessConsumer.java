/*
 * Handles a completed PIN validation response by reading its PinVerification data and telling the
 * presenter's view the outcome. Only success true together with validPin true counts as validated
 * and reaches onPinValidated; every other combination ends in showError with the server's message.
 * Nothing here catches exceptions, so a null data or success value, a null validPin when success
 * is true, or a null message on the error path throws a NullPointerException out of accept.
 */
package app.profile.edit;

import app.model.ApiResponse;
import app.model.PinVerification;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Listener proses saat success request validasi pin
 * menggunakan {@link EditCustomerPresenter}
 */
public final class PinValidationSuccessConsumer<T> implements Consumer {

    public final EditCustomerPresenter presenter;

    public PinValidationSuccessConsumer(EditCustomerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object t) {

        ApiResponse<PinVerification> loginResponse = (ApiResponse<PinVerification>) t;
        Boolean pinVerificationSuccess = loginResponse.getData() != null ?
                loginResponse.getData().getSuccess() : null;
        if(pinVerificationSuccess == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        if (pinVerificationSuccess) {
            Boolean validPIN = loginResponse.getData() != null ?
                    loginResponse.getData().getValidPin() : null;
            if(validPIN == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            // onPinValidated receives getSuccess(), which is always true on this path. Example:
            // success true with validPin false skips this block and goes to the error path below.
            if (validPIN) {
                EditCustomerPresenter.getView(this.presenter).setLoading(false);

                PinValidationView editProfileView = EditCustomerPresenter.getView(
                        this.presenter
                );
                PinVerification verificationResponse = loginResponse.getData();
                Boolean responseSuccess = verificationResponse != null ? verificationResponse.getSuccess() : null;
                editProfileView.onPinValidated(responseSuccess);
                return;
            }
        }
        // disini jika pin ada yang salah atau lainnya

        EditCustomerPresenter.getView(this.presenter).setLoading(false);

        PinValidationView editProfileView = EditCustomerPresenter.getView(
                this.presenter
        );
        PinVerification verificationResponse = loginResponse.getData();
        String responseMessage = verificationResponse != null ? verificationResponse.getMessage() : null;
        // A null message throws here after loading has already been turned off, so the view is
        // left with no error text.
        if(responseMessage == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        editProfileView.showError(responseMessage);
    }
}
