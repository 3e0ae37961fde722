package app.otp.callbacks;

import app.model.ApiResponse;
import app.model.PinVerification;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class OtpSessionConsumer<T> implements Consumer {

    public final OtpPresenter2 presenter;

    @Override
    public void accept( Object t) {
        ApiResponse response = (ApiResponse) t;
        // Loading hides before any check, so every path below leaves it off, even the ones that
        // throw.
        OtpPresenter2.access$getView$p(this.presenter).showLoading(false);
        if (response.getData() != null) {
            OtpView view = OtpPresenter2.access$getView$p(this.presenter);
            PinVerification verification = (PinVerification) response.getData();
            if (verification != null) {
                String session = verification.getSession();
                if (session != null) {
                    view.onSessionReceived(session);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            // Null data is the only case that shows a message. A null inside the data throws
            // instead.
            OtpPresenter2.access$getView$p(this.presenter).showMessage("Failed to get session register");
        }
    }

    public OtpSessionConsumer(OtpPresenter2 presenter) {
        this.presenter = presenter;
    }
}
