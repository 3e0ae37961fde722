/*
 * Passes the LoginResponse from a successful game top-up to the listener with code 200. If the
 * data is null, throwNpe throws and the listener is not called.
 */
package app.helper;

import app.model.ApiResponse;
import app.game.LoginResponse;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TopUpGameSuccessConsumer<T> implements Consumer<ApiResponse<LoginResponse>> {
    public final Function2 listener;

    public TopUpGameSuccessConsumer(Function2 listener) {
        this.listener = listener;
    }

    @Override
    public void accept(ApiResponse<LoginResponse> it) {
        LoginResponse data = it.getData();
        if (data == null) {
            Intrinsics.throwNpe();
        }
        // 200 signals success, beside the 401 and 0 codes that TopUpGameErrorHandler sends.
        this.listener.invoke(data, 200);
    }
}
