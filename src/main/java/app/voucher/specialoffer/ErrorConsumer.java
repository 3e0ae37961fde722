/*
 * Receives the failure from the request that SpecialOfferPresenterImpl.loadSpecialOffers
 * subscribes, and turns it into either a forced logout or a message on the presenter's view. A 401
 * response removes five stored login keys, starts LoginActivity and finishes the current activity
 * stack. Any other HTTP status decodes the error body into ErrorResponse and shows its first
 * message. Anything thrown while doing this falls back to the fixed message, so a malformed body
 * does not escape the consumer.
 */
package app.voucher.specialoffer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;

import app.model.ErrorResponse;
import com.crashlytics.android.Crashlytics;

import java.lang.annotation.Annotation;
import java.util.List;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.HttpException;

/**
 * Handles load failures. Every error is printed and reported; HTTP failures are handled by status
 * and any other failure hides the loading indicator and shows a fixed message.
 */
public final class ErrorConsumer<T> implements Consumer<Throwable> {
    /**
     * The presenter is read through the static getView, which throws if no view was attached.
     */
    public final SpecialOfferPresenterImpl presenter;
    /**
     * Used both to open the shared preferences and to launch the login screen on a 401.
     */
    public final Activity activity;

    @Override
    public void accept(Throwable error) {
        error.printStackTrace();
        Crashlytics.logException(error);
        try {
            if (error instanceof HttpException) {
                // Only status 401 takes the logout path, and that path neither hides the loading
                // indicator nor shows an error.
                if (((HttpException) error).response().code() == 401) {
                    // Session expired: clear the stored login and go back to the login screen
                    SharedPreferences preferences = this.activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
                    // If getSharedPreferences returns null, this raises a NullPointerException,
                    // which the surrounding catch turns into the fixed message.
                    if (preferences == null) {
                        Intrinsics.throwNpe();
                    }

                    // All five keys are removed in one editor and written with apply before the
                    // login screen starts; apply updates memory at once and writes to disk
                    // asynchronously.
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.remove("Login");
                    editor.remove("Agent");
                    editor.remove("DataUser");
                    editor.remove("Session");
                    editor.remove("IsMerchant");
                    editor.apply();
                    Intent intent = new Intent(this.activity, LoginActivity.class);
                    this.activity.startActivity(intent);
                    // finishAffinity closes this activity and those below it in the task with the
                    // same affinity, so back navigation cannot return to the logged-out screens.
                    this.activity.finishAffinity();
                } else {
                    // Builds a converter for ErrorResponse from the app Retrofit instance, passing
                    // an empty annotation array.
                    Converter errorConverter = RetrofitService.FACTORY.buildAppRetrofit().responseBodyConverter(ErrorResponse.class, new Annotation[0]);
                    Intrinsics.checkExpressionValueIsNotNull(errorConverter, "RetrofitService.retrofit…class.java, emptyArray())");
                    ResponseBody errorBody = ((HttpException) error).response().errorBody();
                    // A response with no error body throws here and ends in the catch's fixed
                    // message.
                    if (errorBody == null) {
                        Intrinsics.throwNpe();
                    }

                    // convert reads the one-shot response body, so the body cannot be decoded a
                    // second time afterwards.
                    ErrorResponse errorResponse = (ErrorResponse) errorConverter.convert(errorBody);
                    SpecialOfferPresenterImpl.getView(this.presenter).showLoading(false);
                    SpecialOfferView view = SpecialOfferPresenterImpl.getView(this.presenter);
                    List<String> errors = errorResponse.getErrors();
                    if (errors == null) {
                        Intrinsics.throwNpe();
                    }

                    // Only the first server message is shown. An empty errors list throws
                    // IndexOutOfBoundsException on get(0), which the catch turns into the fixed
                    // message.
                    view.showError(errors.get(0));
                }
            } else {
                // A failure that carries no HTTP response gets the fixed message.
                SpecialOfferPresenterImpl.getView(this.presenter).showLoading(false);
                SpecialOfferPresenterImpl.getView(this.presenter).showError("Oops, Something went wrong, Please try again later");
            }
        } catch (Exception e) {
            // Covers a failed decode, a missing body or a missing errors list. This exception is
            // printed but, unlike the original error, it is not sent to Crashlytics.
            SpecialOfferPresenterImpl.getView(this.presenter).showLoading(false);
            SpecialOfferPresenterImpl.getView(this.presenter).showError("Oops, Something went wrong, Please try again later");
            e.printStackTrace();
        }

    }

    public ErrorConsumer(SpecialOfferPresenterImpl presenter, Activity activity) {
        super();
        this.presenter = presenter;
        this.activity = activity;
    }
}
