/*
 * Error handler whose listener receives an app.voucher.model.ApiResponse, which is not the
 * app.model.ApiResponse the success consumers unwrap. Apart from the 401 case, HTTP errors show
 * the first message parsed from the error body. Failures along the way show the generic toast.
 */
package app.helper;

import android.content.Context;

import com.solvarex.solvarex.service.RetrofitService;

import java.lang.annotation.Annotation;
import java.util.List;

import app.model.ErrorResponse;
import app.voucher.model.ApiResponse;
import com.crashlytics.android.Crashlytics;
import com.shashank.sony.fancytoastlib.FancyToast;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.HttpException;
import io.reactivex.functions.Consumer;

public final class SettingsErrorConsumer<T> implements Consumer {
    /**
     * Invoked only for a 401. Other HTTP errors and non-HTTP errors only produce toasts.
     */
    public final Function2 listener;
    public final Context context;

    public SettingsErrorConsumer(Function2 listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    /**
     * Logs and reports every error first. Only HTTP errors go on to listener or toast handling;
     * others end in the generic toast.
     */
    @Override
    public void accept(Object o) {
        Throwable throwable = (Throwable) o;
        throwable.printStackTrace();
        Crashlytics.logException(throwable);
        try {
            if (!(throwable instanceof HttpException)) {
                // throw null raises a NullPointerException, which the catch turns into the generic
                // toast.
                throw null;
            }
            // A 401 sends a new empty ApiResponse with 401, so the listener still receives a
            // non-null settings object.
            if (((HttpException) throwable).response().code() == 401) {
                ApiResponse settingsResult = new ApiResponse();
                int intValue = 401;
                this.listener.invoke(settingsResult, intValue);
                return;
            }
            // Builds an app Retrofit for each error and applies its ErrorResponse converter to the
            // error body.
            Converter errorConverter = RetrofitService.FACTORY.buildAppRetrofit().responseBodyConverter(ErrorResponse.class, new Annotation[0]);
            Intrinsics.checkExpressionValueIsNotNull(errorConverter, "RetrofitService.retrofit\u2026class.java, emptyArray())");
            ResponseBody errorBody = ((HttpException) throwable).response().errorBody();
            if (errorBody != null) {
                List<String> errors = ((ErrorResponse) errorConverter.convert(errorBody)).getErrors();
                if (errors != null) {
                    // Shows only the first message. An empty list throws and ends in the generic
                    // toast.
                    FancyToast.makeText(this.context, errors.get(0), FancyToast.LENGTH_LONG, FancyToast.DEFAULT, false).show();
                    return;
                }
                // A null list, or a null body below, throws here and is caught at the end.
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
