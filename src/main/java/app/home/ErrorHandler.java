/*
 * Error consumer for home-screen requests that takes the failure as a Throwable and reports it.
 * User feedback goes through the presenter's HomeView, reached by HomePresenterImpl.getView, which
 * stops the loading state and shows a message. The Activity it holds serves the unauthorized path,
 * which needs preferences and navigation. For other HTTP statuses the error body is parsed with a
 * converter from RetrofitService's app Retrofit, and any exception on either HTTP path falls back
 * to the generic message.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;

import app.model.ApiResponse;

import com.crashlytics.android.Crashlytics;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.lang.annotation.Annotation;
import java.util.List;

import retrofit2.Converter;
import retrofit2.HttpException;
import okhttp3.ResponseBody;

/**
 * Error callback for home requests. Every error is printed and passed to Crashlytics.logException, but only an
 * HttpException reaches the user. A 401 response logs out. Any other status shows the first
 * message from the server's ApiResponse error body.
 */
public final class ErrorHandler<T> implements Consumer {
    public final Activity activity;
    public final HomePresenterImpl presenter;

    public ErrorHandler(HomePresenterImpl presenter, Activity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public final void accept(Object o) {
        // The cast expects a Throwable; any other value passed in fails here.
        Throwable he = (Throwable) o;
        he.printStackTrace();
        Crashlytics.logException(he);
        if (he instanceof HttpException) {
            try {
                if (((HttpException) he).response().code() != 401) {
                    // The converter reads the raw error body into ApiResponse using the converter
                    // factories of the app's Retrofit instance.
                    Converter errorConverter = RetrofitService.FACTORY.buildAppRetrofit().responseBodyConverter(ApiResponse.class, new Annotation[0]);
                    Intrinsics.checkExpressionValueIsNotNull(errorConverter, "RetrofitService.retrofit\u2026class.java, emptyArray())");
                    // A null error body or null errors list throws a null-pointer exception, and
                    // an empty errors list fails on get(0); each case lands in the catch below.
                    ResponseBody e = ((HttpException) he).response().errorBody();
                    if (e != null) {
                        ApiResponse apiResponse = (ApiResponse) errorConverter.convert(e);
                        HomePresenterImpl.getView(this.presenter).setLoading(false);
                        HomeView view = HomePresenterImpl.getView(this.presenter);
                        List it = apiResponse.getErrors();
                        if (it != null) {
                            view.showError((String) it.get(0));
                            return;
                        }
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
                // An unauthorized response clears the stored session and returns to the login screen
                SharedPreferences pref = this.activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
                if (pref != null) {
                    // apply writes the removals asynchronously; the login screen is then started
                    // and finishAffinity closes this activity and those below it in the task, so
                    // back cannot return to them.
                    SharedPreferences.Editor editor = pref.edit();
                    editor.remove("Login");
                    editor.remove("Agent");
                    editor.remove("DataUser");
                    editor.remove("Session");
                    editor.remove("IsMerchant");
                    editor.apply();
                    this.activity.startActivity(new Intent(this.activity, LoginActivity.class));
                    this.activity.finishAffinity();
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            } catch (Exception e2) {
                HomePresenterImpl.getView(this.presenter).setLoading(false);
                HomePresenterImpl.getView(this.presenter).showError("Oops, Something went wrong, Please try again later");
                e2.printStackTrace();
            }
        } else {
            // A non-HTTP throwable (no connection, or the success callback failing) is shown as
            // the generic error too.
            HomePresenterImpl.getView(this.presenter).setLoading(false);
            HomePresenterImpl.getView(this.presenter).showError("Oops, Something went wrong, Please try again later");
        }
    }
}
