/*
 * Error handler that MainPresenterImpl pairs with MainResultConsumer on every request. Each
 * throwable is printed and sent to Crashlytics before anything else. Only HttpException is acted
 * on. A 401 removes the five session keys and restarts the task at LoginActivity. Any other code
 * decodes the error body as ErrorResponse and shows its first message. An exception thrown while
 * handling falls back to a fixed message.
 */
package app.main.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;

import io.reactivex.functions.Consumer;

import app.model.ErrorResponse;

import java.lang.annotation.Annotation;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.HttpException;
import com.crashlytics.android.Crashlytics;

/**
 * Handles failed requests of the main screen. A 401 clears the stored session and returns to
 * login; other HTTP errors show the server's first error message.
 */
public final class MainErrorConsumer implements Consumer<Throwable> {
    /**
     * This activity supplies the preferences and starts LoginActivity. Each request passes in its
     * own.
     */
    public final Activity activity;
    public final MainPresenterImpl presenter;

    public MainErrorConsumer(MainPresenterImpl presenter, Activity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public final void accept(Throwable it) {
        it.printStackTrace();
        Crashlytics.logException(it);
        try {
            // Network failures are only logged; the badges keep their last value.
            if (!(it instanceof HttpException)) {
                return;
            }
            // The 401 case is checked before the body is read, so an expired session never depends
            // on a readable error body.
            if (((HttpException) it).response().code() == 401) {
                SharedPreferences.Editor editor = this.activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE).edit();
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
            // An ErrorResponse converter is taken from the Retrofit that buildAppRetrofit returns.
            // The empty annotation array asks for no qualifiers.
            Converter errorConverter = RetrofitService.FACTORY.buildAppRetrofit().responseBodyConverter(ErrorResponse.class, new Annotation[0]);
            ResponseBody responseBody = ((HttpException) it).response().errorBody();
            // A missing error body throws here, and the catch below turns it into the generic
            // message.
            if (responseBody == null) {
                throw new NullPointerException();
            }
            ErrorResponse response = (ErrorResponse) errorConverter.convert(responseBody);
            List errors = response.getErrors();
            if (errors == null) {
                throw new NullPointerException();
            }
            // For example, a body of {"errors":["PIN expired","Retry"]} shows only "PIN expired".
            // An empty list throws IndexOutOfBoundsException and falls to the generic message.
            MainPresenterImpl.getView(this.presenter).showError((String) errors.get(0));
        } catch (Exception e) {
            MainPresenterImpl.getView(this.presenter).showError("Oops, Something went wrong, Please try again later");
            e.printStackTrace();
        }
    }
}
