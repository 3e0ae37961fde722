/*
 * Logs a failed call and reports it with a toast, and calls back only for a 401. The throwable is
 * printed and sent to Crashlytics. A 401 invokes the one-argument listener with 401. Any other
 * HTTP error has its body parsed as an ErrorResponse and its first message toasted. A failure
 * during that parsing shows a message read from the string resources. A non-HTTP throwable gets no
 * toast and no callback.
 */
package app.helper;

import android.content.Context;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.service.RetrofitService;

import app.model.ErrorResponse;
import app.util.AppUtils;
import com.crashlytics.android.Crashlytics;
import com.shashank.sony.fancytoastlib.FancyToast;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.HttpException;

import io.reactivex.functions.Consumer;

public final class GenericErrorHandler<T> implements Consumer<Throwable> {
    public final Context context;
    /**
     * Receives only the integer 401; no other outcome reaches it.
     */
    public final Function1 listener;

    public GenericErrorHandler(Function1 listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void accept(Throwable throwable) {
        throwable.printStackTrace();
        Crashlytics.logException(throwable);
        try {
            // There is no else branch, so a non-HTTP error stops here after logging.
            if (throwable instanceof HttpException) {
                if (((HttpException) throwable).response().code() == 401) {
                    this.listener.invoke(401);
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
                // throwNpe throws and moves control to the catch block. An empty list does the
                // same through get(0).
                if (errors == null) {
                    Intrinsics.throwNpe();
                }
                FancyToast.makeText(this.context, errors.get(0), FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
            }
        } catch (Exception e) {
            // Unlike the 401 branch, this path never calls the listener.
            FancyToast.makeText(this.context, AppUtils.getString(this.context, R.string.text_oops_something_went_wrong_please_try_again_later), FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
            e.printStackTrace();
        }
    }
}
