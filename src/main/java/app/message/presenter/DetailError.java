/*
 * Handles failures of the markAsRead request on the main thread, turning each throwable into
 * either a logout or an error message on the presenter's view. It reaches the view only through
 * MessagePresenterImpl.getView, so a view must be attached before the response arrives. Every
 * branch that stops early by throwing lands in the catch block, which shows the generic message
 * instead.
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

import retrofit2.Converter;
import retrofit2.HttpException;
import com.crashlytics.android.Crashlytics;
import okhttp3.ResponseBody;

/**
 * Error callback subscribed by markAsRead. A 401 logs the user out, other HTTP errors show the
 * server's first error, and any other throwable shows the generic message.
 */
public final class DetailError<T> implements Consumer {
    /**
     * Used only for the preferences lookup and the navigation to LoginActivity on a 401.
     */
    public final Activity activity;
    public final MessagePresenterImpl presenter;

    public DetailError(MessagePresenterImpl messagePresenter, Activity activity) {
        this.presenter = messagePresenter;
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        // The cast holds because this consumer is passed to subscribe as the RxJava error
        // callback, which receives a Throwable.
        Throwable th = (Throwable) o;
        th.printStackTrace();
        // Logging happens before any branching, so 401s and body-parsing failures are reported as
        // well.
        Crashlytics.logException(th);
        try {
            if (th instanceof HttpException) {
                if (((HttpException) th).response().code() == 401) {
                    // Session rejected: clear the stored login and go back to the login screen
                    SharedPreferences sharedPreferences = this.activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
                    if (sharedPreferences != null) {
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        edit.remove("Login");
                        edit.remove("Agent");
                        edit.remove("DataUser");
                        edit.remove("Session");
                        edit.remove("IsMerchant");
                        edit.apply();
                        this.activity.startActivity(new Intent(this.activity, LoginActivity.class));
                        // finishAffinity closes this activity and those below it in the same task,
                        // so Back cannot return to the logged-out screens.
                        this.activity.finishAffinity();
                        return;
                    }
                    // A null preferences object throws here, and the catch below turns that into
                    // the generic message.
                    Intrinsics.throwNpe();
                    throw null;
                }
                // The converter is obtained from RetrofitService.FACTORY.buildAppRetrofit() on
                // each error and decodes the body as ErrorResponse; a body that fails to parse
                // throws and falls to the catch.
                Converter responseBodyConverter = RetrofitService.FACTORY.buildAppRetrofit().responseBodyConverter(ErrorResponse.class, new Annotation[0]);
                Intrinsics.checkExpressionValueIsNotNull(responseBodyConverter, "RetrofitService.retrofit…class.java, emptyArray())");
                ResponseBody errorBody = ((HttpException) th).response().errorBody();
                if (errorBody != null) {
                    ErrorResponse errorResponse = (ErrorResponse) responseBodyConverter.convert(errorBody);
                    MessagePresenterImpl.getView(this.presenter).setLoading(false);
                    MessageView view = MessagePresenterImpl.getView(this.presenter);
                    // Only the first entry is shown; an empty list makes get(0) throw
                    // IndexOutOfBoundsException, so an error body whose errors array is empty ends
                    // in the generic message.
                    List<String> errors = errorResponse.getErrors();
                    if (errors != null) {
                        view.showError(errors.get(0));
                        return;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            MessagePresenterImpl.getView(this.presenter).setLoading(false);
            MessagePresenterImpl.getView(this.presenter).showError("Oops, Something went wrong, Please try again later");
        } catch (Exception e) {
            // setLoading(false) is repeated because the failure may come before the branch's own
            // call; if no view is attached, getView throws again here and the exception leaves
            // accept.
            MessagePresenterImpl.getView(this.presenter).setLoading(false);
            MessagePresenterImpl.getView(this.presenter).showError("Oops, Something went wrong, Please try again later");
            e.printStackTrace();
        }
    }
}
