/*
 * Success callback for the share request: it unwraps the ApiResponse data and passes it to the
 * listener with code 200. Null data throws, and RxJava routes that exception to the subscription's
 * error consumer.
 */
package app.helper;

import app.model.ApiResponse;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ShareSuccessConsumer<T> implements Consumer {

    public final Function2 listener;

    public ShareSuccessConsumer(Function2 listener) {
        this.listener = listener;
    }

    @Override
    public void accept(Object obj) {
        Object data = ((ApiResponse) obj).getData();
        if (data != null) {
            listener.invoke(data, Integer.valueOf(200));
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
