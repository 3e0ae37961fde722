/*
 * Reacts to a failed login-web call in a fixed order. The progress indicator is hidden and the
 * throwable is logged before any branching, so both happen even when the reaction itself fails.
 * The branching sits in a try whose catch shows the generic text, so a missing error body, an
 * unparsable body or an empty error list all end in that message. Both fields are set once in the
 * constructor and read on every call.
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
 * Handles errors from the login-web request. Every throwable is logged. A 401 clears the stored
 * session and restarts at login; any other code shows the server's first error message, and a
 * throwable that is not an HttpException shows the generic message.
 */
public final class LoginErrorConsumer<T> implements Consumer {

    public final LoginWebPresenterImpl loginHost;
    public final Activity activity;

    @Override
    public final void accept(Object o) {
        // The cast sits outside the try, so a value that is not a Throwable throws
        // ClassCastException out of accept.
        Throwable throwable = (Throwable) o;
        LoginWebPresenterImpl.getView(loginHost).showProgress(false);
        Throwable it = throwable;
        it.printStackTrace();
        Crashlytics.logException(throwable);
        try {
            if (throwable instanceof HttpException) {
                if (((HttpException) throwable).response().code() == 401) {
                    // Exactly five keys are cleared, so other entries in this preferences file,
                    // such as Language, ForgetPIN or PhoneNumber, stay.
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
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, so later reads in this process already miss the keys.
                    editor.apply();
                    Intent intent = new Intent(activity, LoginActivity.class);
                    activity.startActivity(intent);
                    // finishAffinity is called after LoginActivity is started, and ends this
                    // activity and the same-affinity activities below it in the task, removing the
                    // signed-out screens from the back stack.
                    activity.finishAffinity();
                } else {
                    // Decodes the raw error body into ErrorResponse with the response-body
                    // converter that the app Retrofit instance provides.
                    Converter<ResponseBody, ErrorResponse> errorConverter = RetrofitService.FACTORY.buildAppRetrofit().responseBodyConverter(ErrorResponse.class, new Annotation[0]);
                    ResponseBody errorBody = ((HttpException) throwable).response().errorBody();
                    if (errorBody == null) {
                        // throwNpe raises NullPointerException, which the catch below turns into
                        // the generic message.
                        Intrinsics.throwNpe();
                    }
                    ErrorResponse error = errorConverter.convert(errorBody);
                    List<String> errorList = error.getErrors();
                    if (errorList != null) {
                        // Only the first message is shown; an empty list throws
                        // IndexOutOfBoundsException, which the catch turns into the generic
                        // message.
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

    public LoginErrorConsumer(LoginWebPresenterImpl loginWebPresenterImpl, Activity activity) {
        this.loginHost = loginWebPresenterImpl;
        this.activity = activity;
    }
}
