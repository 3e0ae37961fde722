/*
 * RxJava error handler for message requests. Every error is printed and logged to Crashlytics and
 * then handled by kind. An HTTP 401 clears the stored session keys and restarts at LoginActivity.
 * Any other HTTP error shows the first message from the server's ErrorResponse body, and a
 * non-HTTP error shows an empty error. An exception thrown while handling, including the null
 * checks and an empty error list, falls to the catch, which shows a generic message.
 */
package app.message.presenter;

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

public final class MessagesErrorConsumer<T> implements Consumer {
    public MessagesErrorConsumer(MessagePresenterImpl presenter, Activity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    public void accept(Object t) {
        Throwable throwable = (Throwable)t;
        throwable.printStackTrace();
        Crashlytics.logException(throwable);

        try {
            if(throwable instanceof HttpException) {
                // The 401 path leaves the view's loading state as it is and ends the task's
                // activities.
                if(((HttpException)throwable).response().code() == 401) {
                    final SharedPreferences sharedPrefs = activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
                    if (sharedPrefs != null) {
                        // Removes the five login and session keys in one edit; apply writes them
                        // in the background.
                        sharedPrefs.edit().remove("Login").remove("Agent").remove("DataUser").remove("Session").remove("IsMerchant").apply();
                        Intent intent = new Intent(activity, LoginActivity.class);
                        activity.startActivity(intent);
                        // finishAffinity closes this activity and the ones below it in the task
                        // with the same affinity, so Back does not return to the message screen.
                        activity.finishAffinity();
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } else {
                    // Turns the error body into an ErrorResponse with a converter taken from the
                    // app's Retrofit setup; a conversion failure ends up in the catch.
                    Converter converter = RetrofitService.FACTORY.buildAppRetrofit().responseBodyConverter(ErrorResponse.class, new Annotation[0]);
                    ErrorResponse response = null;
                    Intrinsics.checkExpressionValueIsNotNull(converter, "RetrofitService.retrofit\u2026class.java, emptyArray())");
                    ResponseBody body = ((HttpException)throwable).response().errorBody();
                    if (body != null) {
                        response = (ErrorResponse)converter.convert(body);
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }

                    MessagePresenterImpl.getView(presenter).setLoading(false);

                    List errors = response.getErrors();
                    if(errors != null) {
                        // Only the first server message is shown. An empty list throws
                        // IndexOutOfBoundsException, which the catch below handles.
                        MessagePresenterImpl.getView(presenter).showError((String) errors.get(0));
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }
            } else {
                MessagePresenterImpl.getView(presenter).setLoading(false);
                MessagePresenterImpl.getView(presenter).showError("");
            }
        } catch(Exception ex) {
            MessagePresenterImpl.getView(presenter).setLoading(false);
            MessagePresenterImpl.getView(presenter).showError("Oops, Something went wrong, Please try again later");
            ex.printStackTrace();
        }

    }

    public final MessagePresenterImpl presenter;
    public final Activity activity;
}
