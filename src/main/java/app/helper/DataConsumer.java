/*
 * Success handler for an RxJava subscription. It unwraps each ApiResponse and passes its data with
 * status 200 to the two-argument listener. Null data throws a null-pointer exception, and the
 * listener is not called.
 */
package app.helper;

import app.model.ApiResponse;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DataConsumer<T> implements Consumer {
    public final Function2 listener;

    public DataConsumer(Function2 listener) {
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
