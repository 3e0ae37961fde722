/*
 * Hands the data of a successful ApiResponse to the listener with code 0, without a type. If the
 * data is null, throwNpe throws and the listener is skipped.
 */
package app.helper;

import app.model.ApiResponse;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ScratchSuccessConsumer<T> implements Consumer<ApiResponse> {
    public final Function2 listener;

    public ScratchSuccessConsumer(Function2 listener) {
        this.listener = listener;
    }

    @Override
    public void accept(ApiResponse it) {
        Object data = it.getData();
        if (data == null) {
            Intrinsics.throwNpe();
        }
        // 0 means success for this listener, whereas the top-up success consumers send 200.
        this.listener.invoke(data, 0);
    }
}
