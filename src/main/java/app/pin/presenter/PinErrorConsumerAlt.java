/*
 * RxJava error consumer that reports each failed PIN request and either ends the session or puts
 * an error on the presenter's view. The presenter is used only to reach its view, and the activity
 * supplies the shared preferences and starts the login screen. For HTTP errors other than 401, the
 * error body is converted to ErrorResponse and its first error string is shown.
 */
package app.pin.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;

import java.lang.annotation.Annotation;
import java.util.List;

import app.model.ErrorResponse;
import app.base.BaseView;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.HttpException;
import com.crashlytics.android.Crashlytics;

/**
 * Handles request failures in the same way as PinErrorConsumer. Progress is hidden first, and
 * errors that are not HttpException show the generic message.
 */
public final class PinErrorConsumerAlt<T> implements Consumer {
    @Override
    public void accept(Object o) {
        String errorMessage = "Oops, Something went wrong, Please try again later";
        Throwable it = (Throwable) o;
        PinPresenter.getView(presenter).showProgress(false);
        it.printStackTrace();
        // The failure is printed and sent to Crashlytics whatever its type, before any branch is
        // taken.
        Crashlytics.logException(it);
        if (it instanceof HttpException) {
            HttpException e = (HttpException) it;
            ResponseBody errorBody;
            Converter errorConverter;

            try {
                // On HTTP 401 the stored session is cleared and the login screen is shown
                if (e.response().code() == 401) {
                    // Clears the same five session keys that the other logout paths in this
                    // package remove.
                    SharedPreferences sharedPreferences = activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
                    if (sharedPreferences != null) {
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.remove("Login");
                        editor.remove("Agent");
                        editor.remove("DataUser");
                        editor.remove("Session");
                        editor.remove("IsMerchant");
                        // apply updates the in-memory preferences at once, with the disk write
                        // finishing later, so the next screen already sees the session gone.
                        editor.apply();

                        Intent intent = new Intent(activity, LoginActivity.class);
                        activity.startActivity(intent);
                        // Removes this activity and the ones below it with the same affinity,
                        // leaving the login screen in front.
                        activity.finishAffinity();
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } else {
                    // The ErrorResponse converter reads the raw error body; a conversion error is
                    // caught below and shown as the generic message.
                    errorConverter = RetrofitService.FACTORY.buildAppRetrofit()
                            .responseBodyConverter(ErrorResponse.class, new Annotation[0]);
                    Intrinsics.checkExpressionValueIsNotNull(errorConverter, "RetrofitService.retrofit\u2026class.java, emptyArray())");
                    errorBody = e.response().errorBody();
                    if (errorBody != null) {
                        ErrorResponse error = (ErrorResponse) errorConverter.convert(errorBody);
                        BaseView view = PinPresenter.getView(presenter);
                        // The list is raw, so the cast below requires the first element to be a
                        // String; any other type throws ClassCastException, which the catch
                        // handles.
                        List errors = error.getErrors();
                        if (errors != null) {
                            // With errors ["Wrong PIN", "Retry"], only "Wrong PIN" reaches the
                            // view; an empty list throws here and falls to the catch.
                            String message = (String) errors.get(0);
                            view.showError(message);
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }
            } catch (Exception exception) {
                // Missing bodies, null error lists and bad elements all end here with the generic
                // message, after progress is already hidden.
                PinPresenter.getView(presenter).showError(errorMessage);
                exception.printStackTrace();
            }
        } else {
            // Errors that are not HTTP responses, such as network failures, only get the generic
            // message.
            PinPresenter.getView(presenter).showError(errorMessage);
        }
    }

    public PinErrorConsumerAlt(PinPresenter presenter, Activity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    public final PinPresenter presenter;
    public final Activity activity;
}
