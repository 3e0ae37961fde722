/*
 * Failure handler for the device-list request. A 401 response removes the stored login keys from
 * the "Solvarex" preferences and restarts at LoginActivity. Other HTTP errors have their body
 * decoded into ErrorResponse with the app's Retrofit converter, and the first message is shown.
 * Any exception thrown while handling the error lands in the catch block, which shows the generic
 * message instead.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;

import app.model.ErrorResponse;
import java.lang.annotation.Annotation;
import java.util.List;
import retrofit2.Converter;
import retrofit2.HttpException;
import io.reactivex.functions.Consumer;
import com.crashlytics.android.Crashlytics;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;

public final class DeviceListErrorConsumer<T> implements Consumer {
    public final LoginWebPresenterImpl presenter;
    public final Activity activity;

    /**
     * The activity supplies the preferences and starts LoginActivity; the presenter gives access
     * to the view.
     */
    public DeviceListErrorConsumer(LoginWebPresenterImpl loginWebPresenterImpl, Activity activity) {
        this.presenter = loginWebPresenterImpl;
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        // Progress is hidden and the error logged before any branch. Errors that are not
        // HttpException then show the generic message.
        Throwable error = (Throwable) o;
        LoginWebPresenterImpl.getView(this.presenter).showProgress(false);
        error.printStackTrace();
        Crashlytics.logException(error);
        try {
            if (error instanceof HttpException) {
                // Unauthorized: clear the stored login data and go back to the login screen
                if (((HttpException) error).response().code() == 401) {
                    SharedPreferences sharedPreferences = this.activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
                    if (sharedPreferences != null) {
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.remove("Login");
                        editor.remove("Agent");
                        editor.remove("DataUser");
                        editor.remove("Session");
                        editor.remove("IsMerchant");
                        // apply updates the in-memory preferences at once and writes to disk in
                        // the background, so the login screen started next already sees the keys
                        // removed.
                        editor.apply();
                        this.activity.startActivity(new Intent(this.activity, LoginActivity.class));
                        // finishAffinity closes this activity and the ones below it in the same
                        // task, so back navigation cannot return to the signed-in screens.
                        this.activity.finishAffinity();
                        return;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
                // Builds a converter that turns the raw error body into an ErrorResponse; the
                // empty annotation array passes no extra hints to converter lookup.
                Converter errorConverter = RetrofitService.FACTORY.buildAppRetrofit().responseBodyConverter(ErrorResponse.class, new Annotation[0]);
                Intrinsics.checkExpressionValueIsNotNull(errorConverter, "RetrofitService.retrofit…class.java, emptyArray())");
                ResponseBody errorBody = ((HttpException) error).response().errorBody();
                if (errorBody != null) {
                    // If conversion throws, the catch block shows the generic message.
                    ErrorResponse responseBody = (ErrorResponse) errorConverter.convert(errorBody);
                    LoginWebView view = LoginWebPresenterImpl.getView(this.presenter);
                    List<String> errors = responseBody.getErrors();
                    if (errors != null) {
                        // Only the first message in the server's error list is shown.
                        view.showError(errors.get(0));
                        return;
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }
                // A missing error body throws here, and the catch block below turns that into the
                // generic message.
                Intrinsics.throwNpe();
                throw null;
            }
            LoginWebPresenterImpl.getView(this.presenter).showError("Oops, Something went wrong, Please try again later");
        } catch (Exception e) {
            // Also reached when any step above throws, including the Kotlin null checks.
            LoginWebPresenterImpl.getView(this.presenter).showError("Oops, Something went wrong, Please try again later");
            e.printStackTrace();
        }
    }
}
