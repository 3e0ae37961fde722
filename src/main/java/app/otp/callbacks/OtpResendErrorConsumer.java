/*
 * Failure handler for OTP requests. Each throwable is printed and sent to Crashlytics, then
 * handled by type. HTTP 401 removes five stored keys from the Solvarex preferences, opens
 * LoginActivity and finishes the activities. Other HTTP errors decode the body into ErrorResponse
 * and show its first error. Any other throwable shows the generic Oops text. Apart from the 401
 * case, every path, including the catch block, hides loading before showing its message.
 */
package app.otp.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;

import java.lang.annotation.Annotation;
import java.util.List;

import app.model.ErrorResponse;
import com.crashlytics.android.Crashlytics;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.HttpException;

public final class OtpResendErrorConsumer<T> implements Consumer {

    public final OtpPresenterImpl presenter;
    public final  Activity activity;

    @Override
    public void accept( Object t) {
        Throwable throwable = (Throwable) t;
        throwable.printStackTrace();
        // Done ahead of the try, so Crashlytics gets the throwable whatever happens in the
        // handling.
        Crashlytics.logException(throwable);


        try {
            List errorList;
            Converter converter2;
            // Other throwables hide loading and show a generic message.
            if (throwable instanceof HttpException) {
                // an expired login clears the stored session and returns to the login screen
                if (((HttpException) throwable).response().code() == 401) {
                    // The five keys below are removed through one editor and committed by a single
                    // apply.
                    SharedPreferences prefs1 = activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
                    if (prefs1 != null) {
                        SharedPreferences.Editor editor1 = prefs1.edit();
                        editor1.remove("Login");
                        editor1.remove("Agent");
                        editor1.remove("DataUser");
                        editor1.remove("Session");
                        editor1.remove("IsMerchant");
                        // apply makes the removal visible in memory right away and writes it to
                        // disk later, so the next screen already sees the keys as absent.
                        editor1.apply();
                        Intent localIntent = new Intent(this.activity, LoginActivity.class);
                        this.activity.startActivity(localIntent);
                        // finishAffinity ends this activity and the same-affinity activities below
                        // it in the task, so the user cannot go back into the OTP screens.
                        this.activity.finishAffinity();
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }

                } else {
                    // The converter comes from a newly built Retrofit instance and parses the
                    // error body as ErrorResponse.
                    converter2 = RetrofitService.FACTORY.buildAppRetrofit().responseBodyConverter(ErrorResponse.class, new Annotation[0]);
                    Intrinsics.checkExpressionValueIsNotNull(converter2, "RetrofitService.retrofit…class.java, emptyArray())");
                    ResponseBody errorBody = ((HttpException) throwable).response().errorBody();
                    if (errorBody != null) {
                        ErrorResponse errorResponse = (ErrorResponse) converter2.convert(errorBody);
                        // This runs only after the body was converted. A conversion failure skips
                        // it, and the catch block hides loading instead.
                        OtpPresenterImpl.getView(this.presenter).showLoading(false);
                        OtpView view = OtpPresenterImpl.getView(presenter);
                        errorList = errorResponse.getErrors();
                        if (errorList != null) {
                            // Shows just the first error. With an empty list, get(0) throws
                            // IndexOutOfBoundsException and the catch shows the generic text.
                            view.showMessage((String) errorList.get(0));
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }
            } else {
                OtpPresenterImpl.getView(this.presenter).showLoading(false);
                OtpPresenterImpl.getView(presenter).showMessage("Oops, Something went wrong, Please try again later");
            }
        } catch (Exception error) {
            // Any exception from the branches above lands here, so a failed parse still hides
            // loading and shows a message.
            OtpPresenterImpl.getView(this.presenter).showLoading(false);
            OtpPresenterImpl.getView(presenter).showMessage("Oops, Something went wrong, Please try again later");
            error.printStackTrace();
        }

    }

    public OtpResendErrorConsumer(
            OtpPresenterImpl presenter,
            Activity activity
    ) {
        this.presenter = presenter;
        this.activity = activity;
    }
}
