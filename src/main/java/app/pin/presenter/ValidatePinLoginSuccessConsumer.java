/*
 * Handles the response to PinPresenter.validatePin, the login-time PIN check. When the server
 * marks the PIN valid, it passes the customer, session and merchant flag to showProfile. Otherwise
 * it hides progress and shows the server message with showError.
 */
package app.pin.presenter;

import app.model.ApiResponse;
import app.pin.PinSession;
import app.referral.model.Account;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ValidatePinLoginSuccessConsumer<T> implements Consumer<ApiResponse<PinSession>> {
    public final PinPresenter presenter;

    public ValidatePinLoginSuccessConsumer(PinPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(ApiResponse<PinSession> userApiResponse) {
        PinSession data = userApiResponse.getData();
        if (data == null)
            Intrinsics.throwNpe();
        Boolean validPin=data.getValidPin();
        // A missing validPin flag is not treated as false; throwNpe throws NullPointerException
        // out of accept instead.
        if (validPin==null)
            Intrinsics.throwNpe();
        if (validPin) {
            InputPinView view = PinPresenter.getView(presenter);
            PinSession data1 = userApiResponse.getData();
            if (data1 == null)
                Intrinsics.throwNpe();
            Account customer = data1.getCustomer();
            if (customer == null)
                Intrinsics.throwNpe();
            PinSession data2 = userApiResponse.getData();
            if (data2 == null)
                Intrinsics.throwNpe();
            String session = data2.getSession();
            if (session == null)
                Intrinsics.throwNpe();
            PinSession data3 = userApiResponse.getData();
            if (data3 == null)
                Intrinsics.throwNpe();
            Boolean merchant = data3.isMerchant();
            if (merchant == null)
                Intrinsics.throwNpe();
            // Progress is left as it is on this path; only the invalid branch calls
            // showProgress(false). Customer, session and merchant must each be non-null, or accept
            // throws before showProfile runs.
            view.showProfile(customer, session, merchant.booleanValue());
        } else {
            PinPresenter.getView(presenter).showProgress(false);
            PinSession data1 = userApiResponse.getData();
            if (data1 == null)
                Intrinsics.throwNpe();
            String message = data1.getMessage();
            if (message == null)
                Intrinsics.throwNpe();
            PinPresenter.getView(presenter).showError(message);
        }
    }
}
