/*
 * Handles failures of the pre-registration request, the same way the phone-check error handler
 * does. A 401 HTTP status removes the stored login, agent, user, session and merchant keys and
 * sends the user to the login screen. Other HTTP statuses show the first message from the parsed
 * error body. Anything else, including a failure while parsing that body, hides progress and shows
 * the fixed message. View access goes through the presenter, so its view must already be attached.
 */
package app.register.phonenumber.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.model.ErrorResponse;

import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;

import com.crashlytics.android.Crashlytics;

import java.lang.annotation.Annotation;

import retrofit2.Converter;
import retrofit2.HttpException;
import io.reactivex.functions.Consumer;
import okhttp3.ResponseBody;

public final class PreRegisterErrorConsumer <T> implements Consumer<Throwable> {

    /**
     * The presenter is used only to reach its attached view through getView.
     */
    public final RegisterPhoneNumberPresenterImpl presenter;
    public final Activity activity;

    public PreRegisterErrorConsumer(RegisterPhoneNumberPresenterImpl presenter, Activity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) {
        // Every failure is logged and reported before it is handled. Throwables other than
        // HttpException hide progress and show the generic message.
        throwable.printStackTrace();
        Crashlytics.logException(throwable);

        // Every path inside the try can throw on bad data, for example a missing error body; the
        // catch makes sure progress is still hidden.
        try {
            if (throwable instanceof HttpException) {
                HttpException error = (HttpException) throwable;
                // An unauthorized response clears the stored session and returns to the login screen
                if (error.response().code() == 401) {
                    // This is the same preferences file and set of keys as in the phone-check
                    // error handler, so a session cleared by either one is cleared for both.
                    final SharedPreferences pref = activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
                    if (pref != null) {
                        SharedPreferences.Editor sessionEdit = pref.edit();
                        sessionEdit.remove("Login");
                        sessionEdit.remove("Agent");
                        sessionEdit.remove("DataUser");
                        sessionEdit.remove("Session");
                        sessionEdit.remove("IsMerchant");
                        sessionEdit.apply();

                        Intent intent = new Intent(activity, LoginActivity.class);
                        activity.startActivity(intent);
                        // The login screen becomes the only remaining screen, because
                        // finishAffinity clears the activities beneath this one.
                        activity.finishAffinity();
                    }
                } else {
                    Converter<ResponseBody, ErrorResponse> errorConverter =
                            RetrofitService.FACTORY.buildAppRetrofit().responseBodyConverter(ErrorResponse.class, new Annotation[0]);

                    // Calling convert reads the error body stream, and a parse failure lands in
                    // the catch below.
                    ErrorResponse apiError = errorConverter.convert(((HttpException) throwable).response().errorBody());

                    RegisterPhoneNumberPresenterImpl.getView(presenter).showProgress(false);
                    // With several errors only index 0 is shown; an empty list falls through to
                    // the generic message.
                    RegisterPhoneNumberPresenterImpl.getView(presenter).showError(apiError.getErrors().get(0));
                }
            } else {
                RegisterPhoneNumberPresenterImpl.getView(presenter).showProgress(false);
                RegisterPhoneNumberPresenterImpl.getView(presenter).showError("Oops, Something went wrong, Please try again later");
            }
        } catch (Exception e) {
            RegisterPhoneNumberPresenterImpl.getView(presenter).showProgress(false);
            RegisterPhoneNumberPresenterImpl.getView(presenter).showError("Oops, Something went wrong, Please try again later");
            e.printStackTrace();
        }
    }
}
