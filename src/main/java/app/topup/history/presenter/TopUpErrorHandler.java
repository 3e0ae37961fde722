/*
 * Error consumer for SuperPointPresenter calls that maps each Throwable onto the TopUpHistoryView.
 * Every error is printed and logged to Crashlytics before it is handled. A 401 signs the user out
 * by removing five preference keys, starting LoginActivity and finishing this task's activities.
 * Other HTTP errors are converted from their body into ApiResponse so the first server message can
 * be shown. Any exception raised inside those branches, including null values or an empty error
 * list, is caught and ends with the generic message.
 */
package app.topup.history.presenter;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;

import java.lang.annotation.Annotation;
import java.util.List;

import app.model.ApiResponse;
import retrofit2.Converter;
import retrofit2.HttpException;
import io.reactivex.functions.Consumer;
import com.crashlytics.android.Crashlytics;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;

/**
 * Error handler for this presenter's requests. An HttpException is handled by status code; other
 * throwables, after the stack trace and Crashlytics.logException, end the loading state and show a generic message.
 */
public final class TopUpErrorHandler<T> implements Consumer {
    /**
     * The view is reached through SuperPointPresenter.getView for each call, not stored.
     */
    public final SuperPointPresenter presenter;
    /**
     * Supplies the preferences and launches LoginActivity; finishAffinity acts on it and the
     * activities below it.
     */
    public final Activity activity;

    public TopUpErrorHandler(SuperPointPresenter superPointPresenter, Activity activity) {
        this.presenter = superPointPresenter;
        this.activity = activity;
    }
    
    @Override
    public final void accept(final Object o) {
        // o must be a Throwable; this cast is outside the try and its catch.
        final Throwable t = (Throwable) o;
        t.printStackTrace();
        Crashlytics.logException(t);
        try {
            if (t instanceof HttpException) {
                // Status 401 alone signs out; all other HTTP statuses go to the error-body branch.
                if (((HttpException)t).response().code() == 401) {
                    // Session expired: clear the stored login and go back to the login screen
                    final SharedPreferences sharedPreferences = activity.getSharedPreferences ("Solvarex", 0);
                    // A null preferences object throws, and the catch shows the generic message
                    // instead of signing out.
                    if (sharedPreferences != null) {
                        final SharedPreferences.Editor edit = sharedPreferences.edit();
                        edit.remove("Login");
                        edit.remove("Agent");
                        edit.remove("DataUser");
                        edit.remove("Session");
                        edit.remove("IsMerchant");
                        // apply stores all five removals in one batch asynchronously; the 401
                        // branch leaves loading as it is because the activities are finished.
                        edit.apply();
                        final Intent intent = new Intent(activity, LoginActivity.class);
                        activity.startActivity(intent);
                        activity.finishAffinity();
                        return;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
                else {
                    // An ApiResponse converter with no annotations is taken from a Retrofit built
                    // on each call.
                    final Converter responseBodyConverter = RetrofitService.FACTORY.buildAppRetrofit().responseBodyConverter(ApiResponse.class, new Annotation[0]);
                    Intrinsics.checkExpressionValueIsNotNull(responseBodyConverter, "RetrofitService.retrofit\u2026class.java, emptyArray())");
                    final ResponseBody errorBody = ((HttpException)t).response().errorBody();
                    if (errorBody != null) {
                        final ApiResponse apiResponse = (ApiResponse)responseBodyConverter.convert(errorBody);
                        SuperPointPresenter.getView(presenter).setLoading(false);
                        final TopUpHistoryView topUpHistoryView = SuperPointPresenter.getView(presenter);
                        final List<String> errors = apiResponse.getErrors();
                        if (errors != null) {
                            // The first entry is shown, so errors ["A", "B"] display "A"; an empty
                            // list throws and ends in the generic message.
                            topUpHistoryView.showMessage(errors.get(0));
                            return;
                        }
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }
            }
            else {
                SuperPointPresenter.getView(presenter).setLoading(false);
                SuperPointPresenter.getView(presenter).showMessage("Oops, Something went wrong, Please try again later");
            }
        }
        catch (Exception ex) {
            SuperPointPresenter.getView(presenter).setLoading(false);
            SuperPointPresenter.getView(presenter).showMessage("Oops, Something went wrong, Please try again later");
            // Printed after the message; the original Throwable was printed on entry.
            ex.printStackTrace();
        }
    }
}
