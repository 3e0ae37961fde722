/*
 * Turns a failed call into a (Boolean, Integer) listener call or a toast. HTTP 401 becomes (false,
 * 401). Any other HTTP error shows the first message of the ErrorResponse parsed from the error
 * body. A failure while doing that shows the generic toast.
 */
package app.helper;

import android.content.Context;

import com.solvarex.solvarex.service.RetrofitService;

import java.lang.annotation.Annotation;
import java.util.List;

import app.model.ErrorResponse;
import com.crashlytics.android.Crashlytics;
import com.shashank.sony.fancytoastlib.FancyToast;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.HttpException;
import io.reactivex.functions.Consumer;

/**
 * Error handler paired with SuccessFlagConsumer. Every error is printed and reported first; a
 * non-HTTP throwable gets the generic toast and reaches the listener as (false, 0).
 */
public final class ErrorFlagConsumer<T> implements Consumer {
    /**
     * Receives (false, 401) or (false, 0). An HTTP error other than 401 shows a toast without
     * calling it.
     */
    public final Function2 listener;
    public final Context context;

    public ErrorFlagConsumer(Function2 listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void accept(Object o) {
        Throwable throwable = (Throwable) o;
        throwable.printStackTrace();
        Crashlytics.logException(throwable);
        try {
            if (throwable instanceof HttpException) {
                if (((HttpException) throwable).response().code() == 401) {
                    this.listener.invoke(false, 401);
                    return;
                }
                // The converter comes from a freshly built app Retrofit and parses the error body
                // into ErrorResponse.
                Converter<ResponseBody, ErrorResponse> responseBodyConverter = RetrofitService.FACTORY.buildAppRetrofit().responseBodyConverter(ErrorResponse.class, new Annotation[0]);
                Intrinsics.checkExpressionValueIsNotNull(responseBodyConverter, "RetrofitService.retrofit\u2026class.java, emptyArray())");
                ResponseBody errorBody = ((HttpException) throwable).response().errorBody();
                if (errorBody != null) {
                    List<String> errors = responseBodyConverter.convert(errorBody).getErrors();
                    if (errors != null) {
                        // Shows only errors.get(0). An empty list throws, and the catch shows the
                        // generic toast instead.
                        FancyToast.makeText(this.context, errors.get(0), FancyToast.LENGTH_LONG, FancyToast.DEFAULT, false).show();
                        return;
                    }
                    // A null error list, or a null body below, throws here and is caught at the
                    // end.
                    Intrinsics.throwNpe();
                    throw null;
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                FancyToast.makeText(this.context, "Oops, Something went wrong, Please try again later", FancyToast.LENGTH_LONG, FancyToast.DEFAULT, false).show();
                this.listener.invoke(false, 0);
            }
        } catch (Exception e) {
            // Unlike the non-HTTP branch above, this path makes no listener call, so the listener
            // hears nothing when parsing the error fails.
            FancyToast.makeText(this.context, "Oops, Something went wrong, Please try again later", FancyToast.LENGTH_LONG, FancyToast.DEFAULT, false).show();
            e.printStackTrace();
        }
    }
}
