/*
 * Error consumer for the login-web request that hides the spinner and logs the throwable first,
 * outside the try, so those steps happen whatever follows. The branching then runs inside a try.
 * On any exception it falls back to the generic message, so a null error body, a conversion
 * failure or an empty error list all surface as that text. The presenter and activity are fixed at
 * construction and used on every call.
 */
package app.login;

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
 * Handles login-web errors. All throwables are logged; a 401 signs the user out and restarts at
 * login, any other HTTP code shows the first server error, and other throwables the generic one.
 */
public final class LoginFailureHandler<T> implements Consumer {

    public final LoginWebPresenterImpl loginHost;
    public final Activity activity;

    @Override
    public final void accept(Object o) {
        // An argument that is not a Throwable fails this cast before the try and is not caught
        // here.
        Throwable throwable = (Throwable) o;
        LoginWebPresenterImpl.getView(loginHost).showProgress(false);
        Throwable it = throwable;
        it.printStackTrace();
        Crashlytics.logException(throwable);
        try {
            if (throwable instanceof HttpException) {
                if (((HttpException) throwable).response().code() == 401) {
                    // Sign-out removes five keys by name from the shared "Solvarex" file; keys not
                    // listed, for example ForgetPIN, PhoneNumber or Language, are kept.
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
                    // The new screen is launched from this activity first. Then finishAffinity
                    // ends this activity and the same-affinity ones below it in the task.
                    activity.finishAffinity();
                } else {
                    Converter<ResponseBody, ErrorResponse> errorConverter = RetrofitService.FACTORY.buildAppRetrofit().responseBodyConverter(ErrorResponse.class, new Annotation[0]);
                    ResponseBody errorBody = ((HttpException) throwable).response().errorBody();
                    if (errorBody == null) {
                        // Raises NullPointerException, which the catch maps to the generic
                        // message.
                        Intrinsics.throwNpe();
                    }
                    ErrorResponse error = errorConverter.convert(errorBody);
                    List<String> errorList = error.getErrors();
                    if (errorList != null) {
                        // Shows element 0 only; an empty list throws and the catch shows the
                        // generic message instead.
                        LoginWebPresenterImpl.getView(loginHost).showError(errorList.get(0));
                    } else {
                        Intrinsics.throwNpe();
                    }
                }
            } else {
                LoginWebPresenterImpl.getView(loginHost).showError("Oops, Something went wrong, Please try again later");
            }
        } catch (Exception e) {
            LoginWebPresenterImpl.getView(loginHost).showError("Oops, Something went wrong, Please try again later");
            e.printStackTrace();
        }
    }

    public LoginFailureHandler(LoginWebPresenterImpl loginWebPresenterImpl, Activity activity) {
        this.loginHost = loginWebPresenterImpl;
        this.activity = activity;
    }
}
