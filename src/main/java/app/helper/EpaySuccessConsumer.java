/*
 * Passes the VaultStatus from a successful response to the listener with code 200. If the data is
 * null, throwNpe throws and the listener is not called.
 */
package app.helper;

import app.model.ApiResponse;
import app.data.vault.VaultStatus;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class EpaySuccessConsumer<T> implements Consumer<ApiResponse<VaultStatus>> {
    public final Function2 listener;

    public EpaySuccessConsumer(Function2 listener) {
        this.listener = listener;
    }

    @Override
    public void accept(ApiResponse<VaultStatus> it) {
        VaultStatus data = it.getData();
        if (data == null) {
            Intrinsics.throwNpe();
        }
        // 200 marks success, beside the 401 and 0 codes that EpayErrorHandler sends.
        this.listener.invoke(data, 200);
    }
}
