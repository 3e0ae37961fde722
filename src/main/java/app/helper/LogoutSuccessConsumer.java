package app.helper;

import app.model.ApiResponse;
import app.model.PinVerification;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * This helper use for detect there is some data or not from call logout API.
 * and will return function when listener
 */

public final class LogoutSuccessConsumer<T> implements Consumer {
    public final Function2 listener;

    public LogoutSuccessConsumer(Function2 listener) {
        this.listener = listener;
    }

    /**
     * Unlike SuccessFlagConsumer, a response without data is not skipped: null data or a null
     * success flag throws a NullPointerException. Otherwise the listener gets (success, 200).
     */
    @Override
    public void accept(Object o) {
        ApiResponse apiResponse = (ApiResponse) o;
        Object data = apiResponse.getData();
        if (data != null) {
            Boolean success = ((PinVerification) data).getSuccess();
            if (success != null) {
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
