/*
 * Turns a failed scratch call into a toast and a listener callback that carries a new, empty
 * VaPaymentResponse. The throwable is printed and sent to Crashlytics. A 401 goes straight to the
 * listener with code 401 and shows no toast. Any other HTTP error has its first ErrorResponse
 * message toasted, and the listener is called with 1. Everything else, including failures while
 * parsing the body, shows a message from the string resources and goes to AppUtils.notifyError
 * with code 1.
 */
package app.helper;

import android.content.Context;

import app.model.ErrorResponse;
import app.payment.VaPaymentResponse;
import app.util.AppUtils;
import com.crashlytics.android.Crashlytics;
import com.shashank.sony.fancytoastlib.FancyToast;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.service.RetrofitService;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.HttpException;

import io.reactivex.functions.Consumer;

public final class ScratchErrorHandler<T> implements Consumer<Throwable> {
    public final Context context;
    /**
     * Invoked with a VaPaymentResponse and an integer: 401 for unauthorized and 1 for other
     * errors. ScratchSuccessConsumer uses 0 for success.
     */
    public final Function2 listener;

    public ScratchErrorHandler(Function2 listener, Context context) {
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
                if (((HttpException) throwable).response().code() == 401) {

                    // Returns early, so an unauthorized response skips both the toast and the body
                    // parsing.
                    this.listener.invoke(new VaPaymentResponse(), 401);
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
                    // throwNpe throws and sends a missing list to the catch block. An empty list
                    // fails the same way at get(0).
                    Intrinsics.throwNpe();
                }
                FancyToast.makeText(this.context, errors.get(0), FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
                this.listener.invoke(new VaPaymentResponse(), 1);
            } else {
                throw null;
            }
        } catch (Exception e) {
            FancyToast.makeText(this.context, AppUtils.getString(this.context, R.string.text_oops_something_went_wrong_please_try_again_later), FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();

            // Code 1 here equals the HTTP-error code above, so the listener sees the same value on
            // both failure paths.
            AppUtils.notifyError(1, this.listener, new VaPaymentResponse(), e);
        }
    }
}
