/*
 * Success handler for an RxJava subscription. It takes the data out of each ApiResponse and calls
 * the listener with that data and 200. Null data throws a null-pointer exception, and no listener
 * call is made.
 */
package app.helper;

import app.model.ApiResponse;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseConsumer<T> implements Consumer {
    public final Function2 listener;

    public ResponseConsumer(Function2 listener) {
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
