/*
 * Turns a failed phone credit top-up into a toast and a listener callback that carries a
 * VoucherResponse with status 3. Each throwable is printed and sent to Crashlytics. A 401 reaches
 * the listener with code 401 and shows no toast. Any other HTTP error toasts the first
 * ErrorResponse message and calls the listener with 0. Other throwables and parsing failures show
 * a fixed toast and go to AppUtils.notifyError with code 0.
 */
package app.helper;

import android.content.Context;

import app.model.ErrorResponse;
import app.voucher.VoucherResponse;
import app.util.AppUtils;
import com.crashlytics.android.Crashlytics;
import com.shashank.sony.fancytoastlib.FancyToast;

import com.solvarex.solvarex.service.RetrofitService;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.HttpException;

import io.reactivex.functions.Consumer;

public final class TopUpPhoneCreditErrorHandler<T> implements Consumer<Throwable> {
    public final Context context;
    /**
     * Invoked with a VoucherResponse and an integer code: 401 for unauthorized, 0 for other
     * failures.
     */
    public final Function2 listener;

    public TopUpPhoneCreditErrorHandler(Function2 listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void accept(Throwable throwable) {
        throwable.printStackTrace();
        Crashlytics.logException(throwable);
        try {
            // An HttpException is handled here. Any other throwable goes to the catch below.
            if (throwable instanceof HttpException) {
                // Returns early, so an unauthorized response skips the toast and the body parsing.
                if (((HttpException) throwable).response().code() == 401) {

                    VoucherResponse statuses = new VoucherResponse();

                    statuses.setStatus(3);
                    this.listener.invoke(statuses, 401);
                    return;
                }
                // Gets a converter that reads the error body as an ErrorResponse.
                Converter<ResponseBody, ErrorResponse> converter = RetrofitService.FACTORY.buildAppRetrofit().responseBodyConverter(ErrorResponse.class, new Annotation[0]);
                Intrinsics.checkExpressionValueIsNotNull(converter, "RetrofitService.retrofit\u2026class.java, emptyArray())");
                ResponseBody errorBody = ((HttpException) throwable).response().errorBody();
                if (errorBody == null) {
                    Intrinsics.throwNpe();
                }
                List<String> errors = ((ErrorResponse) converter.convert(errorBody)).getErrors();
                if (errors == null) {
                    // throwNpe throws and moves control to the catch block. An empty list fails
                    // the same way through get(0).
                    Intrinsics.throwNpe();
                }
                // Only the first message in the list is shown to the user.
                FancyToast.makeText(this.context, errors.get(0), FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
                VoucherResponse statuses = new VoucherResponse();
                statuses.setStatus(3);
                this.listener.invoke(statuses, 0);
            } else {
                throw null;
            }
        } catch (Exception e) {
            // Reached for non-HTTP throwables and for any exception raised in the HTTP branch
            // above.
            FancyToast.makeText(this.context, "Oops, Something went wrong, Please try again later", FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();

            VoucherResponse statuses = new VoucherResponse();

            statuses.setStatus(3);
            // Code 0 here equals the HTTP-error code, so the listener gets the same code on both
            // failure paths.
            AppUtils.notifyError(0, this.listener, statuses, e);
        }
    }
}
