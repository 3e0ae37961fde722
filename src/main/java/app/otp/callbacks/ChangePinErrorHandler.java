/*
 * Turns a failed change-PIN request into an outcome on the OTP screen;
 * OtpPresenterImpl.requestChangePin subscribes it as the error consumer, and accept reads the view
 * through OtpPresenterImpl.getView. A 401 status removes five stored login keys and restarts at
 * LoginActivity. Any other HTTP status shows the first error the server returned, and every other
 * throwable shows a fixed message. attachView must have run on the presenter first, since getView
 * throws when no view is set.
 */
package app.otp.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.model.ErrorResponse;
import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;
import com.crashlytics.android.Crashlytics;

import java.lang.annotation.Annotation;
import java.util.List;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.HttpException;

/**
 * Error consumer for the change-PIN request. Like the validate and submit error handlers, it
 * clears the loading state before each message.
 */
public final class ChangePinErrorHandler<T> implements Consumer<Throwable> {
    /**
     * Read only on the 401 path, both to open the preferences file and to start and finish
     * activities.
     */
    public final Activity activity;
    public final OtpPresenterImpl presenter;

    public ChangePinErrorHandler(OtpPresenterImpl otpPresenter, Activity activity) {
        this.presenter = otpPresenter;
        this.activity = activity;
    }

    @Override
    public void accept(Throwable t) {
        // Printing and the Crashlytics report happen before any branch, so every failure, 401
        // included, is recorded.
        t.printStackTrace();
        Crashlytics.logException(t);
        // Every throw null below sits inside this try, so a missing preferences object, error body
        // or errors list ends in the catch and shows the generic message. Throwables other than
        // HttpException also show the generic message.
        try {
            if (t instanceof HttpException) {
                if (((HttpException) t).response().code() == 401) {
                    // Session no longer valid: clear stored login data and return to the login screen
                    SharedPreferences pref = this.activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
                    if (pref != null) {
                        SharedPreferences.Editor editor = pref.edit();
                        editor.remove("Login");
                        editor.remove("Agent");
                        editor.remove("DataUser");
                        editor.remove("Session");
                        editor.remove("IsMerchant");
                        editor.apply();
                        this.activity.startActivity(new Intent(this.activity, LoginActivity.class));
                        // LoginActivity is started before finishAffinity, so it survives while
                        // this activity and those beneath it with the same affinity close; loading
                        // is not cleared on this path.
                        this.activity.finishAffinity();
                        return;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
                Converter<ResponseBody, ErrorResponse> errorConverter = RetrofitService.FACTORY.buildAppRetrofit().responseBodyConverter(ErrorResponse.class, new Annotation[0]);
                Intrinsics.checkExpressionValueIsNotNull(errorConverter, "RetrofitService.retrofit…class.java, emptyArray())");
                ResponseBody responseBody = ((HttpException) t).response().errorBody();
                if (responseBody != null) {
                    // A body that does not parse as ErrorResponse throws from convert and also
                    // ends in the catch.
                    ErrorResponse error = errorConverter.convert(responseBody);
                    OtpPresenterImpl.getView(this.presenter).showLoading(false);
                    OtpView view = OtpPresenterImpl.getView(this.presenter);
                    List<String> errors = error.getErrors();
                    if (errors != null) {
                        // Only the first server error reaches the view, so errors [A, B] show just
                        // A; an empty list makes get(0) throw, and the catch shows the generic
                        // message instead.
                        view.showMessage((String) errors.get(0));
                        return;
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }
                Intrinsics.throwNpe();
                throw null;
            }
            OtpPresenterImpl.getView(this.presenter).showLoading(false);
            OtpPresenterImpl.getView(this.presenter).showMessage("Oops, Something went wrong, Please try again later");
        } catch (Exception e) {
            OtpPresenterImpl.getView(this.presenter).showLoading(false);
            OtpPresenterImpl.getView(this.presenter).showMessage("Oops, Something went wrong, Please try again later");
            e.printStackTrace();
        }
    }
}
