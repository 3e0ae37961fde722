/*
 * Error callback for the customer-tier request, following the same path as the logout error
 * handler. After reporting the throwable, a 401 HTTP response wipes the five session keys from
 * private preferences, opens login and closes the current activities. Other HTTP errors show the
 * first message of the decoded ErrorResponse, and non-HTTP errors show a fixed text. The presenter
 * supplies the view, and the Activity supplies preferences and navigation.
 */
package app.presenter.account;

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

public final class TierErrorConsumer<T> implements Consumer<Throwable> {
    public final Activity activity;
    public final ProfilePresenterImpl presenter;

    public TierErrorConsumer(ProfilePresenterImpl profilePresenterImpl, Activity activity) {
        this.presenter = profilePresenterImpl;
        this.activity = activity;
    }

    @Override
    public final void accept(Throwable it) {
        Throwable th = it;

        th.printStackTrace();
        // Reported before branching, so the crash log gets every failure, 401s included.
        Crashlytics.logException(th);
        // Any failure below, including a missing body or error list, ends in the generic message
        try {
            // Non-HTTP failures, such as network errors, are logged and show the generic message.
            if (!(th instanceof HttpException)) {
                ProfilePresenterImpl.getView(this.presenter).showError("Oops, Something went wrong, Please try again later");
                return;
            }
            // A 401 ends the session instead of showing a message, since the screen is about to
            // close.
            if (((HttpException) th).response().code() == 401) {
                // All five keys are removed before login opens.
                SharedPreferences settings = this.activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = settings.edit();
                editor.remove("Login");
                editor.remove("Agent");
                editor.remove("DataUser");
                editor.remove("Session");
                editor.remove("IsMerchant");
                editor.apply();
                this.activity.startActivity(new Intent(this.activity, LoginActivity.class));
                // finishAffinity runs after login is started and removes this activity and the
                // ones below it with the same affinity, so Back does not reach the stale profile.
                this.activity.finishAffinity();
                return;
            }
            Converter errorConverter = RetrofitService.FACTORY.buildAppRetrofit().responseBodyConverter(ErrorResponse.class, new Annotation[0]);
            ResponseBody responseBody = ((HttpException) th).response().errorBody();
            if (responseBody == null) {
                throw new NullPointerException();
            }
            // A body that cannot be decoded makes convert throw, and the catch turns that into the
            // generic message.
            ErrorResponse response = (ErrorResponse) errorConverter.convert(responseBody);
            ProfileView profileView = ProfilePresenterImpl.getView(this.presenter);
            List errors = response.getErrors();
            if (errors == null) {
                throw new NullPointerException();
            }
            // Only the first server message is displayed; an empty list throws here and falls back
            // to the generic text.
            profileView.showError((String) errors.get(0));
        } catch (Exception e) {
            ProfilePresenterImpl.getView(this.presenter).showError("Oops, Something went wrong, Please try again later");
            e.printStackTrace();
        }
    }
}
