/*
 * Passes the data of a successful phone-check response straight to the attached view, which must
 * be attached by then; unlike the pre-register success path it neither hides progress nor checks
 * the data for null.
 */
package app.register.phonenumber.presenter;

import app.model.ApiResponse;
import app.data.phone.PhoneCheckResult;
import io.reactivex.functions.Consumer;

public final class CheckPhoneSuccessConsumer<T> implements Consumer<ApiResponse<PhoneCheckResult>> {

    public final RegisterPhoneNumberPresenterImpl presenter;

    public CheckPhoneSuccessConsumer(RegisterPhoneNumberPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(ApiResponse<PhoneCheckResult> apiResponse) {
        RegisterPhoneNumberPresenterImpl.getView(presenter).showPhoneNumberResult(apiResponse.getData());
    }
}
