/*
 * Handles failures of the pre-registration request and mirrors the phone-check error handling.
 * Every error is printed and sent to Crashlytics first. A 401 removes the five stored login keys
 * and relaunches the login screen as the only remaining screen. Other HTTP errors show the first
 * message of the decoded ErrorResponse. Non-HTTP errors show a fixed message. Any exception during
 * handling also produces that fixed message and hides progress.
 */
package app.login.checkphone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;

import java.lang.annotation.Annotation;
import java.util.List;

import app.base.BaseView;
import app.model.ErrorResponse;
import com.crashlytics.android.Crashlytics;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.HttpException;

public final class RegisterErrorConsumer<T> implements Consumer<Throwable> {
    /**
     * The activity supplies both the preferences store and the context for the login Intent.
     */
    public RegisterErrorConsumer(CheckPhonePresenterImpl checkPhonePresenterImpl, Activity activity) {
        this.presenter = checkPhonePresenterImpl;
        this.activity = activity;
    }

    public final Activity activity;
    public final CheckPhonePresenterImpl presenter;

    public final void accept(Throwable throwable) {
        Throwable error = throwable;
        error.printStackTrace();
        Crashlytics.logException(error);
        try {
            if (error instanceof HttpException) {
                // A 401 is taken to mean the session is no longer valid, so a logout happens
                // instead of an error message.
                if (((HttpException) error).response().code() == 401) {
                    SharedPreferences sharedPreferences = this.activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
                    if (sharedPreferences != null) {
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        edit.remove("Login");
                        edit.remove("Agent");
                        edit.remove("DataUser");
                        // The session key is removed together with the other login data, so no
                        // stale session is left for the next start.
                        edit.remove("Session");
                        edit.remove("IsMerchant");
                        edit.apply();
                        Intent intent = new Intent(this.activity, LoginActivity.class);
                        this.activity.startActivity(intent);
                        // finishAffinity clears the activities in this task below the current one,
                        // leaving only the new login screen.
                        this.activity.finishAffinity();
                        return;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
                // The converter decodes the error body into ErrorResponse using the same Retrofit
                // setup that the requests use.
                Converter responseBodyConverter = RetrofitService.FACTORY.buildAppRetrofit().responseBodyConverter(ErrorResponse.class, new Annotation[0]);
                Intrinsics.checkExpressionValueIsNotNull(responseBodyConverter, "RetrofitService.retrofit\u2026class.java, emptyArray())");
                ResponseBody errorBody = ((HttpException) error).response().errorBody();
                if (errorBody != null) {
                    // A body that does not match ErrorResponse throws from convert, which falls
                    // through to the catch.
                    ErrorResponse errorResponse = (ErrorResponse) responseBodyConverter.convert(errorBody);
                    CheckPhonePresenterImpl.getView(this.presenter).showProgress(false);
                    BaseView view = CheckPhonePresenterImpl.getView(this.presenter);
                    List errors = errorResponse.getErrors();
                    if (errors != null) {
                        // Only errors[0] is displayed. An empty list throws, and the catch then
                        // shows the fixed message.
                        view.showError((String) errors.get(0));
                        return;
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }
                Intrinsics.throwNpe();
                throw null;
            }
            // Non-HTTP failures, such as a dropped connection, reach this point and get the fixed
            // message.
            CheckPhonePresenterImpl.getView(this.presenter).showProgress(false);
            CheckPhonePresenterImpl.getView(this.presenter).showError("Oops, Something went wrong, Please try again later");
        } catch (Exception e) {
            // Progress is hidden before the message, as in every other branch that shows an error.
            CheckPhonePresenterImpl.getView(this.presenter).showProgress(false);
            CheckPhonePresenterImpl.getView(this.presenter).showError("Oops, Something went wrong, Please try again later");
            e.printStackTrace();
        }
    }
}
