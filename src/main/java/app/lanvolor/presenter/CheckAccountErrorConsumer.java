/*
 * Handles a failed account-check request started by LanvoLorPresenterImpl.checkAccount. Each error
 * is printed and logged to Crashlytics first. An HTTP 401 then ends the session. Any other HTTP
 * error has its body parsed into an ErrorResponse, and that response's first message is shown.
 * Anything else gets a generic message. The view is fetched through LanvoLorPresenterImpl.getView,
 * so the consumer talks to whichever view is attached when the error arrives.
 */
package app.lanvolor.presenter;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;

import app.model.ErrorResponse;
import io.reactivex.functions.Consumer;

import java.lang.annotation.Annotation;
import java.util.List;

import retrofit2.Converter;
import retrofit2.HttpException;
import com.crashlytics.android.Crashlytics;

public final class CheckAccountErrorConsumer<T> implements Consumer {
    public final LanvoLorPresenterImpl presenter;
    public final Activity activity;

    @Override
    public void accept(Object o) {
        Throwable error = (Throwable) o;
        error.printStackTrace();
        Crashlytics.logException(error);
        try {
            if (error instanceof HttpException) {
                // A 401 returns early without touching the view. It removes the five stored
                // session keys and opens the login screen. apply() writes the removals
                // asynchronously. finishAffinity closes this activity and the activities below it
                // that share its affinity, so back cannot return to them.
                if (((HttpException) error).response().code() == 401) {
                    //logout from device saat unautho
                    SharedPreferences userSharedPreferences = activity.getSharedPreferences("Solvarex", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = userSharedPreferences.edit();
                    editor.remove("Login");
                    editor.remove("Agent");
                    editor.remove("DataUser");
                    editor.remove("Session");
                    editor.remove("IsMerchant");
                    editor.apply();
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                    activity.finishAffinity();
                    return;
                }

                // The error body goes through the app's Retrofit converter for ErrorResponse, with
                // no annotations, like a normal response body.
                Converter converter = RetrofitService.FACTORY.buildAppRetrofit()
                        .responseBodyConverter(ErrorResponse.class, new Annotation[0]);
                ErrorResponse apiError = (ErrorResponse) converter.convert(((HttpException) error).response().errorBody());

                LanvoLorPresenterImpl.getView(presenter).showProgress(false);
                List<String> errors = apiError.getErrors();
                LanvoLorPresenterImpl.getView(presenter).showMessage(errors.get(0));
            } else {
                LanvoLorPresenterImpl.getView(presenter).showProgress(false);
                LanvoLorPresenterImpl.getView(presenter).showMessage("Oops, Something went wrong, Please try again later");
            }

        } catch (Exception e) {
            // Reached when conversion throws or the error list is null or empty (errors.get(0)
            // throws), so the user still gets the generic message.
            LanvoLorPresenterImpl.getView(presenter).showProgress(false);
            LanvoLorPresenterImpl.getView(presenter).showMessage("Oops, Something went wrong, Please try again later");
            e.printStackTrace();
        }

    }

    public CheckAccountErrorConsumer(LanvoLorPresenterImpl presenter, Activity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }
}
