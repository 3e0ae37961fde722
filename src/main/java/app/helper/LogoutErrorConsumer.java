/*
 * Handles errors from the logout call. HTTP 401 reaches the listener as (false, 401). Any other
 * HTTP error shows the first message of the ErrorResponse parsed from the error body in a long
 * toast. Any failure on that path shows the generic toast.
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
 * This helper use for detect error from response failed from Logout API.
 * and will return function when listener
 */

public final class LogoutErrorConsumer<T> implements Consumer {
    /**
     * Takes a (Boolean, Integer) pair, and only for a 401. Other failures end in a toast and leave
     * it uncalled.
     */
    public final Function2 listener;
    public final Context context;

    public LogoutErrorConsumer(Function2 listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    /**
     * Every error is printed and reported before any handling. Non-HTTP errors then get the
     * generic toast, with no listener call.
     */
    @Override
    public void accept(Object o) {
        Throwable throwable = (Throwable) o;
        throwable.printStackTrace();
        Crashlytics.logException(throwable);
        try {
            if (!(throwable instanceof HttpException)) {
                // throw null raises a NullPointerException, so the catch below shows the generic
                // toast.
                throw null;
            }
            if (((HttpException) throwable).response().code() == 401) {
                // Boxed explicitly because Function2.invoke takes objects. The 401 is boxed to
                // Integer automatically.
                Boolean valueOf = Boolean.valueOf(false);
                int intValue = 401;
                this.listener.invoke(valueOf, intValue);
                return;
            }
            // Converter from a freshly built app Retrofit, used to parse the error body into
            // ErrorResponse.
            Converter errorConverter = RetrofitService.FACTORY.buildAppRetrofit().responseBodyConverter(ErrorResponse.class, new Annotation[0]);
            Intrinsics.checkExpressionValueIsNotNull(errorConverter, "RetrofitService.retrofit\u2026class.java, emptyArray())");
            ResponseBody errorBody = ((HttpException) throwable).response().errorBody();
            if (errorBody != null) {
                List<String> errors = ((ErrorResponse) errorConverter.convert(errorBody)).getErrors();
                if (errors != null) {
                    // Only the first message is shown. An empty list throws from get(0) and ends
                    // in the generic toast.
                    FancyToast.makeText(this.context, errors.get(0), FancyToast.LENGTH_LONG, FancyToast.DEFAULT, false).show();
                    return;
                }
                // A null error list, or a null body below, throws here and is caught at the end.
                Intrinsics.throwNpe();
                throw null;
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } catch (Exception e) {
            FancyToast.makeText(this.context, "Oops, Something went wrong, Please try again later", FancyToast.LENGTH_LONG, FancyToast.DEFAULT, false).show();
            e.printStackTrace();
        }
    }
}
