/*
 * Handles a failed gift-list request from GiftPresenterImpl.loadGifts. It reports the throwable to
 * logs and Crashlytics, then updates the view's progress and message. On HTTP 401 it instead
 * removes the saved login keys and restarts at LoginActivity. Other HTTP statuses have their error
 * body read as an ApiResponse whose first error is displayed. Any exception raised while handling
 * leads to a generic message.
 */
package app.gift;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.model.ApiResponse;
import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;
import io.reactivex.functions.Consumer;
import java.lang.annotation.Annotation;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.HttpException;
import com.crashlytics.android.Crashlytics;
import kotlin.jvm.internal.Intrinsics;

public final class GiftErrorHandler<T> implements Consumer<Throwable> {
    /**
     * Reached through GiftPresenterImpl.getView, which throws when no view has been attached.
     */
    public final GiftPresenterImpl presenter;
    /**
     * Only the 401 branch uses it, for preferences, the login Intent and finishAffinity.
     */
    public final Activity activity;

    public GiftErrorHandler(
            GiftPresenterImpl presenter,
            Activity activity
    ) {
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) {
        // Every failure is logged before branching, whatever path follows.
        throwable.printStackTrace();
        Crashlytics.logException(throwable);

        try {
            if (!(throwable instanceof HttpException)) {
                GiftPresenterImpl.getView(presenter).showProgress(false);
                // Unlike the count and detail error handlers, a non-HTTP failure, such as a
                // transport IOException, shows the generic message rather than an empty one.
                GiftPresenterImpl.getView(presenter).showMessage("Oops, Something went wrong, Please try again later");
                return;
            }

            // The status code from the Response inside the exception chooses between logout and
            // showing the server error.
            int code = ((HttpException) throwable).response().code();
            if (code == 401) {
                // Session expired: clear the stored login and go back to the login screen
                SharedPreferences sharedPreferences = this.activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
                if (sharedPreferences != null) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.remove("Login");
                    editor.remove("Agent");
                    editor.remove("DataUser");
                    editor.remove("Session");
                    editor.remove("IsMerchant");
                    // apply() removes the keys from memory immediately and persists them later, so
                    // LoginActivity already sees no session.
                    editor.apply();
                    Intent intent = new Intent(this.activity, LoginActivity.class);
                    this.activity.startActivity(intent);
                    // finishAffinity drops this activity and those beneath it in the task, so Back
                    // cannot reach the list again. Progress is not hidden here.
                    this.activity.finishAffinity();
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                // Building a new Retrofit just for its converter makes the error body decode with
                // the same converter used for ApiResponse results.
                Converter<ResponseBody, ApiResponse> body =
                        RetrofitService.FACTORY.buildAppRetrofit()
                                .responseBodyConverter(ApiResponse.class,
                                        new Annotation[0]);
                ResponseBody responseBody = ((HttpException) throwable).response().errorBody();
                if (null != responseBody) {
                    ApiResponse error = body.convert(responseBody);
                    GiftPresenterImpl.getView(presenter).showProgress(false);
                    {
                        // get(0) on an empty errors list throws IndexOutOfBoundsException, handled
                        // by the catch with the generic message.
                        GiftPresenterImpl.getView(presenter).showMessage((String) error.getErrors().get(0));
                    }
                } else {
                    // A null error body throws NullPointerException here, and the catch shows the
                    // generic message.
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        } catch (Exception e) {
            // Handles conversion IOExceptions plus the index and null-pointer errors. A failure in
            // getView at this point propagates out.
            GiftPresenterImpl.getView(presenter).showProgress(false);
            GiftPresenterImpl.getView(presenter).showMessage("Oops, Something went wrong, Please try again later");
            e.printStackTrace();
        }

    }
}
