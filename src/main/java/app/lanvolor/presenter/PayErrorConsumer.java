/*
 * Handles a failed post-paid payment started by LanvoLorPresenterImpl.payPostPaid. Every throwable
 * is printed and sent to Crashlytics. A 401 logs the user out. Other HTTP errors show the first
 * message from the parsed error body. Non-HTTP failures show a fixed fallback text. The view comes
 * from LanvoLorPresenterImpl.getView at the time the error is delivered.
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

public final class PayErrorConsumer<T> implements Consumer {
    public final LanvoLorPresenterImpl presenter;
    public final Activity activity;

    @Override
    public void accept(Object o) {
        Throwable error = (Throwable) o;
        error.printStackTrace();
        Crashlytics.logException(error);
        try {
            if (error instanceof HttpException) {
                // On 401 the view is skipped entirely. The five session entries are deleted with
                // apply(), which writes asynchronously. LoginActivity is started, and
                // finishAffinity removes this activity and the ones below it with the same
                // affinity from the back stack.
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

                // Reuses the app Retrofit instance to get a converter for ErrorResponse, with no
                // annotations, and uses it to read the HTTP error body.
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
            // Covers a converter that throws and an error list that is null or empty (get(0)
            // fails), falling back to the same generic message.
            LanvoLorPresenterImpl.getView(presenter).showProgress(false);
            LanvoLorPresenterImpl.getView(presenter).showMessage("Oops, Something went wrong, Please try again later");
            e.printStackTrace();
        }

    }

    public PayErrorConsumer(LanvoLorPresenterImpl presenter, Activity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }
}
