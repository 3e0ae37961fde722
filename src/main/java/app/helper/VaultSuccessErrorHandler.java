/*
 * Error consumer for vault requests whose listener takes a SuccessResponse and a status code. The
 * throwable is printed and logged to Crashlytics before any branch. An HTTP 401 is reported at
 * once. Other HTTP errors have their body decoded as an ApiResponse and the first server message
 * toasted. Every path that throws falls into the catch, including a missing body or error list, an
 * empty list and a failed decode. The catch toasts the generic oops text and passes its
 * SuccessResponse, code 0 and the exception to AppUtils.notifyError.
 */
package app.helper;

import android.content.Context;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.service.RetrofitService;

import java.lang.annotation.Annotation;
import java.util.List;

import app.gift.vault.model.SuccessResponse;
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

public final class VaultSuccessErrorHandler<T> implements Consumer<T> {
    public final Context context;

    public final Function2 listener;

    /**
     * Every callback gets a new SuccessResponse with success false, so only the code separates
     * cases: 401 unauthorized, 0 after the server's first error is shown. Other throwables go to
     * the catch, which shows the generic message and reports 0.
     */
    @Override
    public void accept(T t) {
        Throwable th = (Throwable) t;
        th.printStackTrace();
        Crashlytics.logException(th);
        try {
            if (th instanceof HttpException) {
                if (((HttpException) th).response().code() == 401) {
                    // A new SuccessResponse is built for each callback, so no instance is shared
                    // between calls.
                    SuccessResponse successResponse = new SuccessResponse();
                    successResponse.setSuccess(false);
                    this.listener.invoke(successResponse, Integer.valueOf(401));
                    return;
                }
                Converter responseBodyConverter = RetrofitService.FACTORY.buildAppRetrofit().responseBodyConverter(ApiResponse.class, new Annotation[0]);
                Intrinsics.checkExpressionValueIsNotNull(responseBodyConverter, "RetrofitService.retrofit\u2026class.java, emptyArray())");
                ResponseBody errorBody = ((HttpException) th).response().errorBody();
                if (errorBody != null) {
                    List<String> errors = ((ApiResponse) responseBodyConverter.convert(errorBody)).getErrors();
                    if (errors != null) {
                        // get(0) throws on an empty list; the toast and listener call below are
                        // then skipped and the catch reports instead.
                        FancyToast.makeText(this.context, errors.get(0), FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
                        SuccessResponse successResponse2 = new SuccessResponse();
                        successResponse2.setSuccess(false);
                        this.listener.invoke(successResponse2, Integer.valueOf(0));
                        return;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.throwNpe();
                throw null;
            } else {
                // throw null raises a NullPointerException that carries a non-HTTP throwable into
                // the catch. The exception handed to notifyError is that NullPointerException, not
                // the original throwable.
                throw null;
            }
        } catch (Exception e2) {
            FancyToast.makeText(context, AppUtils.getString(context, R.string.text_oops_something_went_wrong_please_try_again_later), FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
            SuccessResponse successResponse3 = new SuccessResponse();
            successResponse3.setSuccess(false);
            AppUtils.notifyError(0, this.listener, successResponse3, e2);
        }
    }

    public VaultSuccessErrorHandler(Function2<? super SuccessResponse, ? super Integer, Unit> listener, Context context) {
        this.listener = listener;
        this.context = context;
    }
}
