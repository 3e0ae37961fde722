/*
 * Handles a failed PinPresenter.validatePin call at login. Once progress is hidden and the
 * throwable logged, a non-HTTP error shows a generic error message. An HTTP 401 deletes the stored
 * login keys and returns to LoginActivity. Any other HTTP status is decoded into ErrorResponse,
 * and its first error is shown. Exceptions thrown by that decoding or by missing data are caught
 * and produce the generic text via showMessage instead.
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

import com.crashlytics.android.Crashlytics;
import app.model.ErrorResponse;
import app.base.BaseView;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Converter;
import retrofit2.HttpException;
import okhttp3.ResponseBody;

/**
 * Both fields are set once in the constructor; activity serves only the 401 branch.
 */
public final class ValidatePinLoginErrorConsumer<T> implements Consumer<Throwable> {
    public final PinPresenter presenter;
    public final Activity activity;

    public ValidatePinLoginErrorConsumer(PinPresenter presenter, Activity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public void accept(Throwable error) {
        // Done first so progress is hidden even when a non-HTTP error returns early after the
        // generic message.
        PinPresenter.getView(presenter).showProgress(false);
        error.printStackTrace();
        // Logging happens before any branch, so each throwable is reported regardless of which
        // path follows.
        Crashlytics.logException(error);
        try {
            if (!(error instanceof HttpException)) {
                PinPresenter.getView(presenter).showError("Oops, Something went wrong, Please try again later");
                return;
            }
            // Status 401 is the only code that triggers the logout; 422, for example, continues to
            // the error-body branch.
            if (((HttpException) error).response().code() == 401) {
                // Session is no longer valid: clear the stored login and go back to the login screen
                SharedPreferences sharedPreferences = activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
                if (sharedPreferences != null) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();

                    editor.remove("Login");
                    editor.remove("Agent");
                    editor.remove("DataUser");
                    editor.remove("Session");
                    // The removals only stage edits; nothing changes in the preferences until
                    // apply runs below.
                    editor.remove("IsMerchant");

                    editor.apply();
                    Intent intent = new Intent(activity, LoginActivity.class);
                    activity.startActivity(intent);
                    // Starting the login screen before finishAffinity leaves it as the remaining
                    // screen once this activity and those under it with its affinity close.
                    activity.finishAffinity();
                } else
                    Intrinsics.throwNpe();
            } else {
                Converter<ResponseBody, ErrorResponse> errorConverters = RetrofitService.FACTORY.buildAppRetrofit()
                        .responseBodyConverter(ErrorResponse.class, new Annotation[0]);
                Intrinsics.checkExpressionValueIsNotNull(errorConverters, "RetrofitService.retrofit\u2026class.java, emptyArray())");
                // A null error body makes throwNpe throw NullPointerException, which the catch
                // turns into the generic text.
                ResponseBody errorBody = ((HttpException) error).response().errorBody();
                if (errorBody != null) {
                    ErrorResponse response = errorConverters.convert(errorBody);

                    BaseView view = PinPresenter.getView(presenter);
                    List<String> messages = response.getErrors();
                    // Only the first entry is displayed, with showMessage rather than showError;
                    // an empty list throws IndexOutOfBoundsException into the catch.
                    if (messages!=null)
                    view.showMessage(messages.get(0));
                    else
                        Intrinsics.throwNpe();
                } else
                    Intrinsics.throwNpe();

            }
        } catch (Exception e) {
            PinPresenter.getView(presenter).showMessage(
                    "Oops, Something went wrong, Please try again later");
            e.printStackTrace();
        }
    }
}
