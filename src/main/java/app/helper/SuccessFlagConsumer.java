/*
 * Success handler that reads the success flag of a PinVerification payload and passes it to the
 * listener with status 200.
 */
package app.helper;

import app.model.ApiResponse;
import app.model.PinVerification;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * This helper use for detect there is some data or not from call update API.
 * and will return function when listener
 */

public final class SuccessFlagConsumer<T> implements Consumer {
    public final Function2 listener;

    public SuccessFlagConsumer(Function2 listener) {
        this.listener = listener;
    }

    @Override
    public void accept(Object o) {
        ApiResponse apiResponse = (ApiResponse) o;
        // A reply with null data returns without any listener call, so the caller receives neither
        // a result nor an error.
        if (apiResponse.getData() != null) {
            Object data = apiResponse.getData();
            if (data != null){
                // Data that is not a PinVerification throws ClassCastException. A null flag throws
                // below instead of reaching the listener.
                Boolean success = ((PinVerification) data).getSuccess();
                if (success != null){
                    this.listener.invoke(success, 200);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }
}
