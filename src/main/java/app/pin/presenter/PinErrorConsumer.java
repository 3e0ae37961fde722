/*
 * RxJava error consumer for the PIN presenter's requests that reports each failure and turns it
 * into either a logout or a message on the view. It needs the presenter to reach its view, and an
 * activity whose shared preferences and navigation the logout path uses. For HTTP errors other
 * than 401, it parses the error body into ErrorResponse with the app's Retrofit converter and
 * shows the first listed error.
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
 * Handles request failures. Progress is hidden first, and only HttpException gets further
 * handling; any other error shows the generic message.
 */
public final class PinErrorConsumer<T> implements Consumer {
    @Override
    public void accept(Object o) {
        Throwable it = ((Throwable) o);
        String errorMessage = "Oops, Something went wrong, Please try again later";

        PinPresenter.getView(presenter).showProgress(false);
        it.printStackTrace();
        // Every failure, HTTP or not, is printed and logged to Crashlytics before it is handled.
        Crashlytics.logException(it);
        if (it instanceof HttpException) {
            HttpException httpException = (HttpException) it;
            ResponseBody errorBody;
            Converter errorConverter;
            try {
                // On HTTP 401 the stored session is cleared and the login screen is shown
                if (httpException.response().code() == 401) {
                    // The same five session keys are cleared as in the other logout handlers of
                    // this package.
                    SharedPreferences sharedPreferences = activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
                    if (sharedPreferences != null) {
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.remove("Login");
                        editor.remove("Agent");
                        editor.remove("DataUser");
                        editor.remove("Session");
                        editor.remove("IsMerchant");
                        // apply commits to memory at once and writes to disk in the background, so
                        // the login screen sees the keys removed.
                        editor.apply();
                        Intent login = new Intent(activity, LoginActivity.class);
                        activity.startActivity(login);
                        // finishAffinity closes this activity and those below it with the same
                        // affinity, so back cannot return to the PIN screen.
                        activity.finishAffinity();
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } else {
                    // The converter turns the raw error body into ErrorResponse; if conversion
                    // fails, the exception lands in the catch below.
                    errorConverter = RetrofitService.FACTORY.buildAppRetrofit().responseBodyConverter(ErrorResponse.class, new Annotation[0]);
                    Intrinsics.checkExpressionValueIsNotNull(errorConverter, "RetrofitService.retrofit\u2026class.java, emptyArray())");
                    errorBody = httpException.response().errorBody();
                    if (errorBody != null) {
                        ErrorResponse error = (ErrorResponse) errorConverter.convert(errorBody);
                        BaseView view = PinPresenter.getView(presenter);
                        List<String> errors = error.getErrors();
                        if (errors != null) {
                            // For a body whose errors are ["A", "B"], only "A" is shown; an empty
                            // list throws on get(0) and falls to the catch.
                            String firsError = errors.get(0);
                            view.showError(firsError);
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
                // Any failure above, such as a null body, a null error list or an unreadable body,
                // ends here with the generic message.
                PinPresenter.getView(presenter).showError(errorMessage);
                exception.printStackTrace();
            }
        } else {
            // Non-HTTP failures, such as a dropped connection or a parse error on a success body,
            // get only the generic message.
            PinPresenter.getView(presenter).showError(errorMessage);
        }
    }

    public PinErrorConsumer(PinPresenter presenter, Activity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    public final PinPresenter presenter;
    public final Activity activity;
}
