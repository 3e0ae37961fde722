/*
 * Handles a failed category request. The throwable is first printed and sent to Crashlytics. An
 * HTTP 401 reaches the listener as an empty list with code 401. Any other HTTP failure has its
 * error body decoded as an ApiResponse, and the first server error is toasted without calling the
 * listener. A missing body, a missing error list or a failed decode ends in the catch, which
 * toasts the generic oops text. A throwable that is not an HttpException is only printed and
 * logged.
 */
package app.helper;

import android.content.Context;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.service.RetrofitService;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import app.model.ApiResponse;
import app.voucher.model2.VoucherCategory;
import app.util.AppUtils;
import retrofit2.Converter;
import retrofit2.HttpException;
import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function2;
import com.crashlytics.android.Crashlytics;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import com.shashank.sony.fancytoastlib.FancyToast;
import kotlin.Unit;

public final class CategoryErrorHandler<T> implements Consumer<T> {
    public final Context context;

    /**
     * Raw Function2 so invoke can take the new ArrayList and the boxed code without casts; the
     * constructor still limits it to a (List of VoucherCategory, Integer) listener.
     */
    public final Function2 listener;

    @Override
    public void accept(T t) {
        Throwable th = (Throwable) t;
        th.printStackTrace();
        Crashlytics.logException(th);
        try {
            if (th instanceof HttpException) {
                // The 401 check comes before any decoding, so an unauthorized reply never shows a
                // toast.
                if (((HttpException) th).response().code() == 401) {
                    this.listener.invoke(new ArrayList(), Integer.valueOf(401));
                    return;
                }
                Converter responseBodyConverter = RetrofitService.FACTORY.buildAppRetrofit().responseBodyConverter(ApiResponse.class, new Annotation[0]);
                Intrinsics.checkExpressionValueIsNotNull(responseBodyConverter, "RetrofitService.retrofit\u2026class.java, emptyArray())");
                ResponseBody errorBody = ((HttpException) th).response().errorBody();
                if (errorBody != null) {
                    List<String> errors = ((ApiResponse) responseBodyConverter.convert(errorBody)).getErrors();
                    if (errors != null) {
                        // get(0) throws on an empty error list, which sends control to the catch
                        // and its generic toast.
                        FancyToast.makeText(this.context, errors.get(0), FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
                        return;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.throwNpe();
                throw null;
            }
        } catch (Exception e2) {
            FancyToast.makeText(context, AppUtils.getString(context, R.string.text_oops_something_went_wrong_please_try_again_later), FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
            e2.printStackTrace();
        }
    }

    public CategoryErrorHandler(Function2<? super List<VoucherCategory>, ? super Integer, Unit> listener, Context context) {
        this.listener = listener;
        this.context = context;
    }
}
