package app.pin.presenter;

import app.model.ApiResponse;
import app.pin.PinSession;
import app.referral.model.Account;
import g.f.d.g_2;
import i.d.b.h_2;

public final class ValidatePinLoginSuccessConsumer<T> implements g_2<ApiResponse<PinSession>> {
    public final PinPresenter presenter;

    public ValidatePinLoginSuccessConsumer(PinPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(ApiResponse<PinSession> userApiResponse) {
        PinSession data = userApiResponse.getData();
        if (data == null)
            h_2.a();
        Boolean validPin=data.getValidPin();
        if (validPin==null)
            h_2.a();
        // A valid PIN leaves progress visible and passes customer, session and merchant flag to
        // showProfile together. All three come from the same data object.
        if (validPin) {
            InputPinView view = PinPresenter.getView(presenter);
            PinSession data1 = userApiResponse.getData();
            if (data1 == null)
                h_2.a();
            Account customer = data1.getCustomer();
            if (customer == null)
                h_2.a();
            PinSession data2 = userApiResponse.getData();
            if (data2 == null)
                h_2.a();
            String session = data2.getSession();
            if (session == null)
                h_2.a();
            PinSession data3 = userApiResponse.getData();
            if (data3 == null)
                h_2.a();
            // isMerchant is a Boolean; booleanValue() below throws NullPointerException if it is
            // null.
            Boolean merchant = data3.isMerchant();
            if (merchant == null)
                h_2.a();
            view.showProfile(customer, session, merchant.booleanValue());
        } else {
            // Only the rejected-PIN path hides progress before showing the server's message.
            PinPresenter.getView(presenter).showProgress(false);
            PinSession data1 = userApiResponse.getData();
            if (data1 == null)
                h_2.a();
            String message = data1.getMessage();
            if (message == null)
                h_2.a();
            PinPresenter.getView(presenter).showMessage(message);
        }
    }
}
