/*
 * Reacts to failed OTP validation requests from OtpPresenterImpl.validateOtpRegister. A 401
 * removes five login keys from preferences and switches to LoginActivity. Other HTTP failures show
 * the server's first error message, and everything else, parse failures included, shows a fixed
 * message. The view comes from OtpPresenterImpl.getView, so the presenter must already have a view
 * attached.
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

public final class ValidateOtpErrorHandler<T> implements Consumer<Throwable> {
    /**
     * Read only in the 401 branch, to open preferences and to start and finish activities.
     */
    public final Activity activity;
    public final OtpPresenterImpl presenter;

    public ValidateOtpErrorHandler(OtpPresenterImpl otpPresenter, Activity activity) {
        this.presenter = otpPresenter;
        this.activity = activity;
    }

    @Override
    public void accept(Throwable t) {
        // printStackTrace and Crashlytics.logException run first for every throwable, whichever
        // branch follows.
        t.printStackTrace();
        Crashlytics.logException(t);
        // Each throw null below is inside this try. A null preferences object, error body or
        // errors list therefore reaches the catch, which clears loading and shows the generic
        // message. Non-HTTP throwables also clear loading and show the generic message.
        try {
            if (t instanceof HttpException) {
                // HttpException exposes the response, so the status code decides the path; 401 is
                // the only status handled on its own.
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
                        // apply updates the in-memory preferences at once and writes to disk
                        // later, so the keys are already gone when LoginActivity starts.
                        editor.apply();
                        this.activity.startActivity(new Intent(this.activity, LoginActivity.class));
                        this.activity.finishAffinity();
                        return;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
                // A null converter fails the next check and, like the throws below, ends in the
                // catch.
                Converter<ResponseBody, ErrorResponse> errorConverter = RetrofitService.FACTORY.buildAppRetrofit().responseBodyConverter(ErrorResponse.class, new Annotation[0]);
                Intrinsics.checkExpressionValueIsNotNull(errorConverter, "RetrofitService.retrofit…class.java, emptyArray())");
                ResponseBody responseBody = ((HttpException) t).response().errorBody();
                if (responseBody != null) {
                    ErrorResponse error = errorConverter.convert(responseBody);
                    // Loading is cleared only once parsing has succeeded; failures before this
                    // point rely on the catch to clear it.
                    OtpPresenterImpl.getView(this.presenter).setLoading(false);
                    OtpView view = OtpPresenterImpl.getView(this.presenter);
                    List<String> errors = error.getErrors();
                    if (errors != null) {
                        // Only index 0 is shown; with an empty list get(0) throws, and the fixed
                        // message appears instead.
                        view.showMessage((String) errors.get(0));
                        return;
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }
                Intrinsics.throwNpe();
                throw null;
            } else {
                // Network failures that never produced an HTTP response take this branch.
                OtpPresenterImpl.getView(this.presenter).setLoading(false);
                OtpPresenterImpl.getView(this.presenter).showMessage("Oops, Something went wrong, Please try again later");
            }
        } catch (Exception e) {
            OtpPresenterImpl.getView(this.presenter).setLoading(false);
            OtpPresenterImpl.getView(this.presenter).showMessage("Oops, Something went wrong, Please try again later");
            e.printStackTrace();
        }
    }
}
