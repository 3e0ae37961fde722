/*
 * Error consumer for requests whose listener takes a Boolean and a status code. The throwable is
 * first printed and logged to Crashlytics. A 401 reply is passed straight to the listener. Other
 * HTTP errors have their body decoded as an ApiResponse, and the first listed message is toasted
 * before the listener is told. A throwable that is not an HttpException, a missing body, a missing
 * error list and a failed decode all end in the catch, which toasts the generic oops text and
 * passes false, code 0 and the exception to AppUtils.notifyError.
 */
package app.helper;

import android.content.Context;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.service.RetrofitService;

import java.lang.annotation.Annotation;
import java.util.List;

import app.model.ApiResponse;
import retrofit2.Converter;
import retrofit2.HttpException;
import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function2;
import com.crashlytics.android.Crashlytics;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import com.shashank.sony.fancytoastlib.FancyToast;
import kotlin.Unit;
import app.util.AppUtils;

public final class SuccessErrorReporter<T> implements Consumer<T> {
    public final Context context;

    public final Function2 listener;

    /**
     * HttpException is handled here; other throwables go to the catch, which shows the generic
     * message. The listener always receives false: code 401 for unauthorized, 0 otherwise.
     */
    @Override
    public void accept(T t) {
        Throwable th = (Throwable) t;
        th.printStackTrace();
        Crashlytics.logException(th);
        try {
            if (th instanceof HttpException) {
                if (((HttpException) th).response().code() == 401) {
                    this.listener.invoke(false, Integer.valueOf(401));
                    return;
                }
                // The converter comes from RetrofitService's app Retrofit instance and targets
                // ApiResponse; if convert throws on the error body, the catch handles it.
                Converter responseBodyConverter = RetrofitService.FACTORY.buildAppRetrofit().responseBodyConverter(ApiResponse.class, new Annotation[0]);
                Intrinsics.checkExpressionValueIsNotNull(responseBodyConverter, "RetrofitService.retrofit\u2026class.java, emptyArray())");
                ResponseBody errorBody = ((HttpException) th).response().errorBody();
                if (errorBody != null) {
                    List<String> errors = ((ApiResponse) responseBodyConverter.convert(errorBody)).getErrors();
                    if (errors != null) {
                        // get(0) throws on an empty error list, which skips this toast and the
                        // listener call in favour of the catch.
                        FancyToast.makeText(this.context, errors.get(0), FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
                        this.listener.invoke(false, Integer.valueOf(0));
                        return;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.throwNpe();
                throw null;
            } else {
                // throw null raises a NullPointerException, which is how a non-HTTP throwable
                // reaches the catch. The exception handed to notifyError is that
                // NullPointerException, not the original throwable.
                throw null;
            }
        } catch (Exception e2) {
            FancyToast.makeText(context, AppUtils.getString(context, R.string.text_oops_something_went_wrong_please_try_again_later), FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
            Boolean valueOf = Boolean.valueOf(false);
            AppUtils.notifyError(0, listener, valueOf, e2);
        }
    }

    public SuccessErrorReporter(Function2<? super Boolean, ? super Integer, Unit> listener, Context context) {
        this.listener = listener;
        this.context = context;
    }
}
