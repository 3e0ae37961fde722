/*
 * Handles a failed PIN validation request by turning the throwable into a screen reaction. Every
 * failure is first printed and logged to Crashlytics. A non-HTTP failure shows a generic message.
 * An HTTP 401 wipes the stored session keys and restarts at LoginActivity. Any other HTTP status
 * has its error body decoded as ErrorResponse, and the first error string is shown through the
 * presenter's view. Exceptions raised along the way land in the catch, which shows the generic
 * message instead.
 */
package app.profile.edit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.model.ErrorResponse;
import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;

import com.crashlytics.android.Crashlytics;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import java.lang.annotation.Annotation;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.HttpException;

/**
 * Listener proses saat error request validasi pin
 * menggunakan {@link EditCustomerPresenter}
 */
public final class PinValidationErrorConsumer<T> implements Consumer {

    public final EditCustomerPresenter presenter;
    public final Activity activity;

    public PinValidationErrorConsumer(EditCustomerPresenter presenter, Activity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void accept(Object t) {

        // t must be a Throwable. This cast runs outside the try, so any other type escapes accept
        // as a ClassCastException.
        Throwable throwable = (Throwable) t;
        throwable.printStackTrace();
        Crashlytics.logException(throwable);

        try {

            // A failure that is not an HTTP error turns off loading, shows the generic message
            // and returns here.
            if (!(throwable instanceof HttpException)) {
                EditCustomerPresenter.getView(this.presenter).setLoading(false);
                EditCustomerPresenter.getView(this.presenter).showError(
                        "Oops, Something went wrong, Please try again later"
                );
                return;
            }

            // This branch leaves the view's loading state alone; instead, the task is cleared and
            // the login screen opened.
            if (throwable instanceof HttpException && ((HttpException) throwable).response().code() == 401) {
                SharedPreferences preferences = activity.getSharedPreferences(
                        "Solvarex",
                        Context.MODE_PRIVATE
                );

                if (preferences == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                SharedPreferences.Editor editor = preferences.edit();
                editor.remove("Login");
                editor.remove("Agent");
                editor.remove("DataUser");
                editor.remove("Session");
                editor.remove("IsMerchant");
                // apply queues the removals for asynchronous writing before LoginActivity starts.
                // finishAffinity then closes this activity and the ones below it in the task that
                // share its affinity.
                editor.apply();

                Intent intentLogin = new Intent(activity, LoginActivity.class);
                activity.startActivity(intentLogin);
                activity.finishAffinity();

            } else {
                // For any other status, the error body is decoded with Retrofit's converter for
                // ErrorResponse. A null body, a decode failure, a null errors list or an empty
                // list all throw and reach the catch below.
                Converter converter = RetrofitService.FACTORY.buildAppRetrofit().responseBodyConverter(
                        ErrorResponse.class,
                        new Annotation[0]
                );

                Intrinsics.checkExpressionValueIsNotNull(converter, "RetrofitService.retrofit\u2026class.java, emptyArray())");
                ResponseBody errorBody = ((HttpException) throwable).response().errorBody();
                if (errorBody == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                ErrorResponse response = (ErrorResponse) converter.convert(errorBody);

                EditCustomerPresenter.getView(this.presenter).setLoading(false);

                PinValidationView editProfileView = EditCustomerPresenter.getView(
                        this.presenter
                );
                List<String> errors = response.getErrors();
                if (errors == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                editProfileView.showError(errors.get(0));
            }
        } catch (Exception e) {
            // Runs for any exception above, including the NullPointerExceptions from throwNpe:
            // loading is switched off and the generic message is shown before the stack trace is
            // printed.
            EditCustomerPresenter.getView(this.presenter).setLoading(false);

            PinValidationView editProfileView = EditCustomerPresenter.getView(
                    this.presenter
            );
            editProfileView.showError(
                    "Oops, Something went wrong, Please try again later"
            );

            e.printStackTrace();
        }
    }
}
