/*
 * Passes the data of a successful ApiResponse to the listener, unchanged and untyped, together
 * with code 200.
 */
package app.helper;

import app.model.ApiResponse;
import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DataResultConsumer<T> implements Consumer<T> {
    public final Function2 listener;

    @Override
    public void accept(T t) {
        ApiResponse apiResponse = (ApiResponse) t;
        Object data = apiResponse.getData();
        // Null data throws instead of reaching the listener, and RxJava routes that exception to
        // the subscription's error consumer.
        if (data != null) {
            listener.invoke(data, Integer.valueOf(200));
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    public DataResultConsumer(Function2<Object, ? super Integer, Unit> listener) {
        this.listener = listener;
    }
}
