/*
 * RxJava error callback for the share request: it logs the throwable to Crashlytics and reports to
 * a (GiftDelivery, code) listener. An HTTP 401 passes an empty GiftDelivery and 401. Another HTTP
 * error whose body has an error list shows the first entry as a toast and passes 0. Any exception
 * while handling the error shows a generic toast and goes to AppUtils.notifyError with code 0. A
 * throwable that is not an HttpException skips the try body, so the listener is not called.
 */
package app.helper;

import android.content.Context;

import app.util.AppUtils;
import com.crashlytics.android.Crashlytics;
import com.solvarex.solvarex.R;
import com.solvarex.solvarex.service.RetrofitService;
import com.shashank.sony.fancytoastlib.FancyToast;
import app.model.ApiResponse;
import app.gift.vault.model.GiftDelivery;

import java.lang.annotation.Annotation;
import java.util.List;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.HttpException;

public final class ShareErrorConsumer<T> implements Consumer {

    public final Function2 listener;

    public final Context context;

    public ShareErrorConsumer(Function2 listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
        th.printStackTrace();
        Crashlytics.logException(th);
        try {
            if (th instanceof HttpException) {
                // A 401 is reported without a toast or body parsing.
                if (((HttpException) th).response().code() == 401) {
                    this.listener.invoke(new GiftDelivery(), Integer.valueOf(401));
                } else {
                    // The error body is parsed as an ApiResponse by a converter from a newly built
                    // Retrofit instance. A parse failure lands in the catch.
                    Converter converter = RetrofitService.FACTORY.buildAppRetrofit().responseBodyConverter(ApiResponse.class, new Annotation[0]);
                    ResponseBody errorBody = ((HttpException) th).response().errorBody();
                    if (errorBody != null) {
                        ApiResponse apiResponse = (ApiResponse) converter.convert(errorBody);
                        List<String> errors = apiResponse.getErrors();
                        if (errors != null) {
                            // An empty error list makes get(0) throw, which leads to the generic
                            // toast instead.
                            FancyToast.makeText(context, errors.get(0), FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
                            this.listener.invoke(new GiftDelivery(), Integer.valueOf(0));
                        } else {
                            // Handled by the catch below like any other failure
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }
            }
        } catch (Exception e) {
            FancyToast.makeText(this.context, AppUtils.getString(this.context, R.string.text_oops_something_went_wrong_please_try_again_later), FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
            // notifyError receives code 0, the listener, an empty GiftDelivery and the caught
            // exception.
            AppUtils.notifyError(0, this.listener, new GiftDelivery(), e);
        }
    }
}
