/*
 * Forwards the success flag of a PinVerification in a successful ApiResponse to the listener,
 * paired with code 200, so false still arrives as a normal result.
 */
package app.helper;

import app.model.PinVerification;
import app.model.ApiResponse;
import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SuccessResultForwarder<T> implements Consumer<T> {
    public final Function2 listener;

    @Override
    public void accept(T t) {
        ApiResponse apiResponse = (ApiResponse) t;
        PinVerification pinVerification = (PinVerification) apiResponse.getData();
        // A null PinVerification or null flag raises a NullPointerException, which RxJava routes
        // to the error consumer of the same subscribe.
        if (pinVerification != null) {
            Boolean success = pinVerification.getSuccess();
            if (success != null) {
                listener.invoke(success, Integer.valueOf(200));
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    public SuccessResultForwarder(Function2<? super Boolean, ? super Integer, Unit> listener) {
        this.listener = listener;
    }
}
