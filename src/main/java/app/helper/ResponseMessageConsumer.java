package app.helper;

import android.content.Context;

import app.api.ApiResponse;
import app.payment.VaPaymentResponse;
import app.util.CrashReporter;
import app.util.ToastUtil;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the payment response message as a toast, styled by its status.
 */
public final class ResponseMessageConsumer<T> implements Consumer<ApiResponse<VaPaymentResponse>> {
    public final Context context;

    public ResponseMessageConsumer(Context context) {
        this.context = context;
    }

    @Override
    public void accept(ApiResponse<VaPaymentResponse> apiResponse) {
        // A response with no data throws NullPointerException.
        if (apiResponse.getData() == null) {
            Intrinsics.throwNpe();
        }
        Integer status = apiResponse.getData().getStatus();
        // Only status 0 counts as success. A null status or any other value takes the error path.
        if (status != null && status == 0) {
            Context context = this.context;
            if (apiResponse.getData() == null) {
                Intrinsics.throwNpe();
            }
            ToastUtil.makeText(context, apiResponse.getData().getMessage(), 1, ToastUtil.SUCCESS, false).show();
            return;
        }
        if (apiResponse.getData() == null) {
            Intrinsics.throwNpe();
        }
        String message = apiResponse.getData().getMessage();
        // A non-success message is also written to the crash logger before the error toast is
        // shown.
        CrashReporter.init();
        CrashReporter.getInstance().logger.log(message);
        Context context2 = this.context;
        if (apiResponse.getData() == null) {
            Intrinsics.throwNpe();
        }
        ToastUtil.makeText(context2, apiResponse.getData().getMessage(), 1, ToastUtil.ERROR, false).show();
    }
}
