/*
 * Handles failures of the phone-check request according to the kind of error. An HTTP 401 clears
 * the stored login keys from the "Solvarex" preferences and restarts the login screen. Any other
 * HTTP error is decoded into ErrorResponse with the app's Retrofit converter, and its first
 * message is shown. A non-HTTP error shows a generic message. Any exception raised while handling
 * the error also falls back to the generic message. The view is reached through the presenter, so
 * the presenter must already have a view attached.
 */
package app.login.checkphone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;

import java.lang.annotation.Annotation;
import java.util.List;

import app.base.BaseView;
import app.model.ErrorResponse;
import com.crashlytics.android.Crashlytics;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.HttpException;

/**
 * Error handler for the phone-check request; every failure is printed and sent to Crashlytics
 * before any other handling.
 */
public final class CheckPhoneErrorConsumer<T> implements Consumer<Throwable> {
    /**
     * The activity is needed for the preferences and for starting the login screen when a 401
     * arrives.
     */
    public CheckPhoneErrorConsumer(CheckPhonePresenterImpl checkPhonePresenterImpl, Activity activity) {
        this.presenter = checkPhonePresenterImpl;
        this.activity = activity;
    }

    public final Activity activity;
    public final CheckPhonePresenterImpl presenter;

    public final void accept(Throwable throwable) {
        Throwable error = throwable;
        error.printStackTrace();
        Crashlytics.logException(error);
        try {
            if (error instanceof HttpException) {
                // A response() that is null throws here, and the catch below turns that into the
                // generic message.
                if (((HttpException) error).response().code() == 401) {
                    SharedPreferences sharedPreferences = this.activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
                    if (sharedPreferences != null) {
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        // Removing these five keys drops the stored session, so the user is
                        // treated as logged out.
                        edit.remove("Login");
                        edit.remove("Agent");
                        edit.remove("DataUser");
                        edit.remove("Session");
                        edit.remove("IsMerchant");
                        // apply updates memory at once and writes to disk in the background, so
                        // the new activity already sees the keys removed.
                        edit.apply();
                        Intent intent = new Intent(this.activity, LoginActivity.class);
                        this.activity.startActivity(intent);
                        // finishAffinity closes this activity and every activity below it with the
                        // same affinity, so Back cannot return to screens that were logged in.
                        this.activity.finishAffinity();
                        // Returning skips hiding the progress indicator because the whole screen
                        // is being replaced.
                        return;
                    }
                    // The KotlinNullPointerException thrown here is a NullPointerException, so the
                    // catch below handles it and shows the generic message.
                    Intrinsics.throwNpe();
                    throw null;
                }
                // A Retrofit instance is built on each error only to get a body converter for
                // ErrorResponse. It takes no extra annotations.
                Converter responseBodyConverter = RetrofitService.FACTORY.buildAppRetrofit().responseBodyConverter(ErrorResponse.class, new Annotation[0]);
                Intrinsics.checkExpressionValueIsNotNull(responseBodyConverter, "RetrofitService.retrofit\u2026class.java, emptyArray())");
                ResponseBody errorBody = ((HttpException) error).response().errorBody();
                if (errorBody != null) {
                    // If convert fails with an IOException, the catch below handles it.
                    ErrorResponse errorResponse = (ErrorResponse) responseBodyConverter.convert(errorBody);
                    CheckPhonePresenterImpl.getView(this.presenter).showProgress(false);
                    BaseView view = CheckPhonePresenterImpl.getView(this.presenter);
                    List errors = errorResponse.getErrors();
                    if (errors != null) {
                        // Only the first message is shown. For example, errors ["A","B"] shows
                        // "A". An empty list throws IndexOutOfBoundsException, which lands in the
                        // generic fallback.
                        view.showError((String) errors.get(0));
                        return;
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }
                // An HTTP error without a body also ends in the generic message through the catch.
                Intrinsics.throwNpe();
                throw null;
            }
            // This handles errors that are not HTTP errors, such as an IOException thrown while
            // connecting.
            CheckPhonePresenterImpl.getView(this.presenter).showProgress(false);
            CheckPhonePresenterImpl.getView(this.presenter).showError("Oops, Something went wrong, Please try again later");
        } catch (Exception e) {
            CheckPhonePresenterImpl.getView(this.presenter).showProgress(false);
            CheckPhonePresenterImpl.getView(this.presenter).showError("Oops, Something went wrong, Please try again later");
            e.printStackTrace();
        }
    }
}
