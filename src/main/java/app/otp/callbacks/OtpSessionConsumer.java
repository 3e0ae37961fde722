/*
 * Handles the session request response. It hides loading, then passes the session string from the
 * PinVerification to onSessionReceived. When the response has no data it shows a fixed failure
 * message instead. Data present with a null session raises a NullPointerException via
 * Intrinsics.throwNpe.
 */
package app.otp.callbacks;

import app.model.ApiResponse;
import app.model.PinVerification;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class OtpSessionConsumer<T> implements Consumer {

    public final OtpPresenterImpl presenter;

    @Override
    public void accept( Object t) {
        ApiResponse response = (ApiResponse) t;
        // Hidden before any check, so loading ends on every path, including the throwing ones.
        OtpPresenterImpl.getView(this.presenter).showLoading(false);
        if (response.getData() != null) {
            OtpView view = OtpPresenterImpl.getView(this.presenter);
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
            OtpPresenterImpl.getView(this.presenter).showMessage("Failed to get session register");
        }
    }

    public OtpSessionConsumer(OtpPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
