/*
 * Error callback for the merchant load: it logs the throwable and reports it to Crashlytics before
 * branching. An HTTP 401 removes the five stored session keys and starts the login screen, leaving
 * the loading state as it was. Another HTTP status decodes the error body as an ApiResponse and
 * shows its first error. Any other throwable, and any failure while decoding, ends in the same
 * generic message.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;

import com.crashlytics.android.Crashlytics;
import java.lang.annotation.Annotation;

import app.model.ApiResponse;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.HttpException;
import io.reactivex.functions.Consumer;

/**
 * Error callback for merchants. Unlike the blog handler, loading is cleared on the non-401
 * HTTP path, on non-HTTP errors and in the catch.
 */
public final class MerchantError<T> implements Consumer<Throwable> {
    /**
     * Must already have a view attached; every message goes through HomePresenterImpl.getView.
     */
    public final HomePresenterImpl presenter;
    /**
     * Source of the preferences, the login intent and finishAffinity on the 401 path.
     */
    public final Activity activity;

    @Override
    public void accept(Throwable e) {
        // A non-HTTP throwable is logged, reported and shown as a generic error here. That includes the exception
        // MerchantSuccess throws on null data.
        e.printStackTrace();
        Crashlytics.logException(e);
        try {
            if (e instanceof HttpException) {
                if (((HttpException) e).response().code() == 401) {
                    // Session expired: clear the stored login and go back to the login screen
                    SharedPreferences pref = activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = pref.edit();
                    editor.remove("Login");
                    editor.remove("Agent");
                    editor.remove("DataUser");
                    editor.remove("Session");
                    editor.remove("IsMerchant");
                    editor.apply();

                    Intent intent = new Intent(activity, LoginActivity.class);
                    activity.startActivity(intent);
                    activity.finishAffinity();
                } else {
                    Converter<ResponseBody, ApiResponse> errorConverter =
                            RetrofitService.FACTORY.buildAppRetrofit()
                                    .responseBodyConverter(ApiResponse.class, new Annotation[0]);
                    ResponseBody errorBody = ((HttpException) e).response().errorBody();
                    // A null error body is turned into an exception so the catch shows the generic
                    // text.
                    if (errorBody == null) {
                        throw new NullPointerException();
                    }
                    // An unreadable body throws here and also lands in the catch.
                    ApiResponse<?> errorResponse = errorConverter.convert(errorBody);
                    HomePresenterImpl.getView(presenter).setLoading(false);
                    // Only the first entry is shown, e.g. errors ["Merchant not found", "Retry
                    // later"] displays "Merchant not found"; an empty list throws into the catch.
                    HomePresenterImpl.getView(presenter).showError(errorResponse.getErrors().get(0));
                }
            } else {
                HomePresenterImpl.getView(presenter).setLoading(false);
                HomePresenterImpl.getView(presenter).showError("Oops, Something went wrong, Please try again later");
            }
        } catch (Exception ex) {
            // Loading is cleared here too because the throw may come before the setLoading call
            // above.
            HomePresenterImpl.getView(presenter).setLoading(false);
            HomePresenterImpl.getView(presenter).showError("Oops, Something went wrong, Please try again later");
            ex.printStackTrace();
        }

    }

    public MerchantError(HomePresenterImpl presenter, Activity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }
}
