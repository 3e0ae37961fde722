/*
 * Error consumer that LoginPresenterImpl.login subscribes alongside LoginSuccessSubscriber.
 * Logging happens first and outside the try, and hiding progress is the first step inside it. The
 * rest of the branching also runs in the try, whose catch shows the generic text. A missing error
 * body, an unparsable body or an empty error list therefore end the same way as a non-HTTP
 * failure.
 */
package app.login.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;

import app.model.ErrorResponse;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.lang.annotation.Annotation;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.HttpException;
import com.crashlytics.android.Crashlytics;

/**
 * Error path for the login request. Every throwable is logged. For an HttpException, 401 clears
 * the session and restarts at login and other codes show the server's first message; any other
 * throwable shows the generic message.
 */
public final class LoginErrorSubscriber<T> implements Consumer {

    public final LoginPresenterImpl presenter;
    public final Activity activity;

    @Override
    public final void accept(Object o) {
        // The argument must be a Throwable; this cast is not guarded by the try.
        Throwable throwable = (Throwable) o;
        Throwable it = throwable;
        it.printStackTrace();
        Crashlytics.logException(throwable);
        try {
            // Progress is hidden before branching, so every path below, including the relaunch on
            // 401, leaves the indicator off.
            LoginPresenterImpl.getView(presenter).showProgress(false);
            if (throwable instanceof HttpException) {
                if (((HttpException) throwable).response().code() == 401) {
                    // A 401 clears five session keys from the "Solvarex" preferences; apply()
                    // updates memory at once and writes to disk later.
                    SharedPreferences shared = activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
                    if (shared == null) {
                        Intrinsics.throwNpe();
                    }
                    SharedPreferences.Editor editor = shared.edit();
                    editor.remove("Login");
                    editor.remove("Agent");
                    editor.remove("DataUser");
                    editor.remove("Session");
                    editor.remove("IsMerchant");
                    editor.apply();
                    Intent intent = new Intent(activity, LoginActivity.class);
                    activity.startActivity(intent);
                    // LoginActivity is launched first, then finishAffinity ends this activity and
                    // the same-affinity activities under it in its task.
                    activity.finishAffinity();
                } else {
                    // Decodes the error body with the converter the app Retrofit instance offers
                    // for ErrorResponse; a conversion failure is caught below.
                    Converter<ResponseBody, ErrorResponse> errorConverter = RetrofitService.FACTORY.buildAppRetrofit().responseBodyConverter(ErrorResponse.class, new Annotation[0]);
                    ResponseBody errorBody = ((HttpException) throwable).response().errorBody();
                    if (errorBody == null) {
                        Intrinsics.throwNpe();
                    }
                    ErrorResponse error = errorConverter.convert(errorBody);
                    List<String> errorList = error.getErrors();
                    if (errorList != null) {
                        // Only the first server message is shown; an empty list throws and ends in
                        // the generic message.
                        LoginPresenterImpl.getView(presenter).showError(errorList.get(0));
                    } else {
                        Intrinsics.throwNpe();
                    }
                }
            } else {
                LoginPresenterImpl.getView(presenter).showError("Oops, Something went wrong, Please try again later");
            }
        } catch (Exception e) {
            LoginPresenterImpl.getView(presenter).showError("Oops, Something went wrong, Please try again later");
            e.printStackTrace();
        }
    }

    public LoginErrorSubscriber(LoginPresenterImpl loginPresenterImpl, Activity activity) {
        this.presenter = loginPresenterImpl;
        this.activity = activity;
    }
}
