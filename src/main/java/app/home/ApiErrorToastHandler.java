/*
 * Handles an RxJava error from a home-screen request with the same logging, 401 logout and
 * ErrorResponse decoding as the other two handlers, but it never touches the loading state. An
 * HTTP error with a readable body shows its first error string. A non-HTTP throwable is only
 * printed and logged to Crashlytics, and no message appears. Any exception during handling,
 * including null or empty error data, shows the fixed fallback message.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.model.ErrorResponse;
import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import java.lang.annotation.Annotation;
import java.util.List;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.HttpException;
import com.crashlytics.android.Crashlytics;

public final class ApiErrorToastHandler<T> implements Consumer<Throwable> {
    /**
     * Gives access to the session preferences and starts LoginActivity after a 401.
     */
    public final Activity activity;
    /**
     * Read through HomePresenterImpl.getView for showError only; setLoading is not called anywhere
     * in this class.
     */
    public final HomePresenterImpl presenter;

    public void accept(Throwable throwable) {
        Throwable it = throwable;
        it.printStackTrace();
        // Runs for every throwable, including the non-HTTP ones that get no other handling here.
        Crashlytics.logException(it);
        try {
            if (it instanceof HttpException) {
                // Unauthorized: clear the stored session and return to login
                if (((HttpException) it).response().code() == 401) {
                    // The file name and these five keys must match where
                    // the session is stored, or a stale login survives.
                    SharedPreferences preferences = this.activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
                    if (preferences != null) {
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.remove("Login");
                        editor.remove("Agent");
                        editor.remove("DataUser");
                        editor.remove("Session");
                        editor.remove("IsMerchant");
                        // apply makes the removed keys invisible to readers right away, so
                        // LoginActivity starts with no stored session.
                        editor.apply();
                        this.activity.startActivity(new Intent(this.activity, LoginActivity.class));
                        // Closes this activity and the lower ones that share its affinity, so the
                        // signed-out screen cannot be reached with Back.
                        this.activity.finishAffinity();
                        return;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
                Converter errorConverter = RetrofitService.FACTORY.buildAppRetrofit().responseBodyConverter(ErrorResponse.class, new Annotation[0]);
                Intrinsics.checkExpressionValueIsNotNull(errorConverter, "RetrofitService.retrofit\u2026class.java, emptyArray())");
                ResponseBody errorBody = ((HttpException) it).response().errorBody();
                if (errorBody != null) {
                    ErrorResponse errorResponse = (ErrorResponse) errorConverter.convert(errorBody);
                    HomeView view = HomePresenterImpl.getView(this.presenter);
                    List<String> errors = errorResponse.getErrors();
                    if (errors != null) {
                        // Only the first error string is used; a null or empty list reaches the
                        // catch block instead.
                        view.showError(errors.get(0));
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        } catch (Exception e) {
            // Here the fallback message is shown without setLoading(false), unlike the other two
            // handlers.
            HomePresenterImpl.getView(this.presenter).showError("Oops, Something went wrong, Please try again later");
            e.printStackTrace();
        }
    }

    public ApiErrorToastHandler(HomePresenterImpl homePresenterImpl, Activity activity) {
        this.presenter = homePresenterImpl;
        this.activity = activity;
    }
}
