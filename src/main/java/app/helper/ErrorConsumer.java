/*
 * RxJava error callback that logs the throwable to Crashlytics and then reports failure to a
 * three-argument listener. It always passes a fresh VaultGiftMessage, false and a status code. An
 * HTTP 401 passes 401 and shows no toast. Any other HTTP error whose body parses to an ApiResponse
 * with errors shows the first error as a toast and passes 0. Every other case shows a generic "try
 * again" toast and passes 0: non-HTTP errors, a missing body, a null error list, or a parse
 * failure.
 */
package app.helper;

import android.content.Context;

import app.util.AppUtils;
import com.crashlytics.android.Crashlytics;
import com.solvarex.solvarex.R;
import com.solvarex.solvarex.service.RetrofitService;
import com.shashank.sony.fancytoastlib.FancyToast;
import app.model.ApiResponse;
import app.gift.vault.model.VaultGiftMessage;

import java.lang.annotation.Annotation;
import java.util.List;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.HttpException;

public final class ErrorConsumer<T> implements Consumer {

    public final Context context;

    /**
     * The listener is called with (message, success flag, status code).
     */
    public final Function3 listener;

    public ErrorConsumer(Function3 listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
        th.printStackTrace();
        Crashlytics.logException(th);
        try {
            // Non-HTTP errors such as network failures go to the catch below after logging.
            if (!(th instanceof HttpException)) {
                throw null;
            }
            // A 401 is reported before any body parsing, so session expiry never shows an error
            // toast.
            if (((HttpException) th).response().code() == 401) {
                this.listener.invoke(new VaultGiftMessage(), Boolean.valueOf(false), 401);
                return;
            }
            // The converter comes from a newly built Retrofit instance and turns the raw error
            // body into an ApiResponse. A body that does not parse throws, and the catch below
            // handles it.
            Converter converter = RetrofitService.FACTORY.buildAppRetrofit().responseBodyConverter(ApiResponse.class, new Annotation[0]);
            ResponseBody errorBody = ((HttpException) th).response().errorBody();
            if (errorBody != null) {
                ApiResponse apiResponse = (ApiResponse) converter.convert(errorBody);
                List<String> errors = apiResponse.getErrors();
                if (errors != null) {
                    // For example, errors ["Voucher expired"] shows "Voucher expired" and passes
                    // (message, false, 0). An empty list makes get(0) throw, which ends in the
                    // generic toast.
                    FancyToast.makeText(context, errors.get(0), FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
                    this.listener.invoke(new VaultGiftMessage(), Boolean.valueOf(false), 0);
                } else {
                    // Handled by the catch below like any other failure
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } catch (Exception e) {
            // The listener is still called here, so the caller learns of the failure on every path
            // through the catch.
            FancyToast.makeText(this.context, AppUtils.getString(this.context, R.string.text_oops_something_went_wrong_please_try_again_later), FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
            this.listener.invoke(new VaultGiftMessage(), Boolean.valueOf(false), 0);
            e.printStackTrace();
        }
    }
}
