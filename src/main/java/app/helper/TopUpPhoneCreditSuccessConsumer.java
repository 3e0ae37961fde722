/*
 * Passes the VoucherResponse from a successful phone credit top-up to the listener with code 200.
 * If the data is null, throwNpe throws and the listener is never invoked.
 */
package app.helper;

import app.model.ApiResponse;
import app.voucher.VoucherResponse;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TopUpPhoneCreditSuccessConsumer<T> implements Consumer<ApiResponse<VoucherResponse>> {
    public final Function2 listener;

    public TopUpPhoneCreditSuccessConsumer(Function2 listener) {
        this.listener = listener;
    }

    @Override
    public void accept(ApiResponse<VoucherResponse> it) {
        VoucherResponse data = it.getData();
        if (data == null) {
            Intrinsics.throwNpe();
        }
        // 200 means success, beside the 401 and 0 codes that TopUpPhoneCreditErrorHandler sends.
        this.listener.invoke(data, 200);
    }
}
