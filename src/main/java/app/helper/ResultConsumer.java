/*
 * Passes the data of each ApiResponse to the two-argument listener together with status 200. A
 * response whose data is null throws a null-pointer exception, and the listener is not called.
 */
package app.helper;

import app.model.ApiResponse;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ResultConsumer<T> implements Consumer {
    public final Function2 listener;

    public ResultConsumer(Function2 listener) {
        this.listener = listener;
    }

    @Override
    public void accept(Object o) {
        ApiResponse apiResponse = (ApiResponse) o;
        Object data = apiResponse.getData();
        if (data != null) {
            this.listener.invoke(data, 200);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
