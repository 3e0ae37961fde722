/*
 * Shows the message from a VaPaymentResponse as a toast. It uses the success style when the status
 * is 0 and the error style otherwise, and also writes failure messages to the Crashlytics log.
 * Null data makes throwNpe throw before any toast.
 */
package app.helper;

import android.content.Context;

import app.model.ApiResponse;
import app.payment.VaPaymentResponse;
import com.crashlytics.android.Crashlytics;
import com.shashank.sony.fancytoastlib.FancyToast;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseMessageConsumer<T> implements Consumer<ApiResponse<VaPaymentResponse>> {
    public final Context context;

    public ResponseMessageConsumer(Context context) {
        this.context = context;
    }

    @Override
    public void accept(ApiResponse<VaPaymentResponse> apiResponse) {
        if (apiResponse.getData() == null) {
            Intrinsics.throwNpe();
        }
        Integer status = apiResponse.getData().getStatus();
        // A null status counts as failure, and so does any non-zero value, such as 2.
        if (status != null && status == 0) {
            if (apiResponse.getData() == null) {
                Intrinsics.throwNpe();
            }
            FancyToast.makeText(context, apiResponse.getData().getMessage(), FancyToast.LENGTH_LONG, FancyToast.SUCCESS, false).show();
            return;
        }
        if (apiResponse.getData() == null) {
            Intrinsics.throwNpe();
        }
        String message = apiResponse.getData().getMessage();
        // Only failures are logged, because the success path returns above.
        Crashlytics.log(message);
        if (apiResponse.getData() == null) {
            Intrinsics.throwNpe();
        }
        FancyToast.makeText(this.context, apiResponse.getData().getMessage(), FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
    }
}
