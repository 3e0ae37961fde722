/*
 * Handles a successful pre-registration. It hides progress, then passes the returned session to
 * the view. If the response has no data, it shows an error message instead.
 */
package app.login.checkphone;

import app.model.ApiResponse;
import app.model.PinVerification;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterSuccessConsumer<T> implements Consumer<ApiResponse<PinVerification>> {
    public RegisterSuccessConsumer(CheckPhonePresenterImpl checkPhonePresenterImpl) {
        this.presenter = checkPhonePresenterImpl;
    }

    public final CheckPhonePresenterImpl presenter;

    public final void accept(ApiResponse<PinVerification> apiResponse) {
        // Progress is hidden first, so the indicator stops whichever branch follows.
        CheckPhonePresenterImpl.getView(this.presenter).showProgress(false);
        // With no data, the user sees "Failed to get session register", and the error consumer is
        // not involved.
        if (apiResponse.getData() != null) {
            CheckPhoneView view = CheckPhonePresenterImpl.getView(this.presenter);
            PinVerification data = (PinVerification) apiResponse.getData();
            if (data == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            String session = data.getSession();
            // A null session throws out of accept. RxJava then routes the exception to
            // RegisterErrorConsumer, which shows its fixed message.
            if (session != null) {
                view.showSession(session);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            CheckPhonePresenterImpl.getView(this.presenter).showError("Failed to get session register");
        }
    }
}
