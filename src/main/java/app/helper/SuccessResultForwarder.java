package app.helper;

import app.model.PinVerification;
import app.ui.ids.ApiResponse;

public final class SuccessResultForwarder<T> implements g.f.d.g_2<T> {
    public final i.d.a.c_2 listener;

    /**
     * Passes the server's success flag with code 200, even when the flag is false. Null data or a
     * null flag ends in throw null before the listener.
     */
    @Override
    public void accept(T t) {
        ApiResponse apiResponse = (ApiResponse) t;
        i.d.a.c_2 listener = this.listener;
        PinVerification pinVerification = (PinVerification) apiResponse.getData();
        if (pinVerification != null) {
            Boolean success = pinVerification.getSuccess();
            if (success != null) {
                listener.a(success, Integer.valueOf(200));
                return;
            }
            i.d.b.h_2.a();
            throw null;
        }
        i.d.b.h_2.a();
        throw null;
    }

    public SuccessResultForwarder(i.d.a.c_2<? super Boolean, ? super Integer, i.k_2> listener) {
        this.listener = listener;
    }
}
