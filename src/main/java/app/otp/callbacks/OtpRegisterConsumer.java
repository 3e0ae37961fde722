package app.otp.callbacks;

import app.model.ApiResponse;
import app.model.PinVerification;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class OtpRegisterConsumer<T> implements Consumer {

    public final OtpPresenter2 presenter;

    @Override
    public void accept( Object t) {
        ApiResponse response = (ApiResponse) t;
        OtpPresenter2.access$getView$p(this.presenter).showLoading(false);
        OtpView view = OtpPresenter2.access$getView$p(this.presenter);
        PinVerification verification = (PinVerification) response.getData();
        if (verification != null) {
            Boolean success = verification.getSuccess();
            if (success != null) {
                // The success flag becomes setLoading's argument, so true here calls
                // setLoading(true) right after showLoading(false).
                view.setLoading(success);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    public OtpRegisterConsumer(OtpPresenter2 presenter) {
        this.presenter = presenter;
    }
}
