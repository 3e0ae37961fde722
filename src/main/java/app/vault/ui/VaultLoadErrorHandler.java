/*
 * Subscribed as the error consumer of loadAllVaults, it reaches the view only through the
 * presenter's getView. Every failure is printed and sent to Crashlytics before any branch runs.
 * Any exception raised while handling the failure is caught and ends in the fixed message,
 * including a null body, a null or empty error list, or a converter failure. The 401 path leaves
 * the activity instead of touching the loading state.
 */
package app.vault.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.crashlytics.android.Crashlytics;
import app.model.ApiResponse;

import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;

import io.reactivex.functions.Consumer;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.HttpException;

/**
 * Failure path of the vault load. A 401 clears the stored session and restarts at login. Other
 * HTTP errors show the first error in the response body. Any other throwable shows a fixed message.
 */
public final class VaultLoadErrorHandler<T> implements Consumer {
    public final VaultListPresenterImpl presenter;
    public final Activity activity;

    public VaultLoadErrorHandler(VaultListPresenterImpl presenter, Activity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        Throwable error = (Throwable) o;
        error.printStackTrace();
        // Reported before branching, so even 401s and non-HTTP failures reach the crash log.
        Crashlytics.logException(error);

        try {
            if (error instanceof HttpException) {
                if (((HttpException) error).response().code() == 401) {
                    // unauthorized: clear the stored session and go back to login
                    SharedPreferences pref = this.activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);

                    // A null preferences object leads to throwNpe below, which the catch turns
                    // into the fixed message.
                    if (pref != null) {
                        SharedPreferences.Editor editor = pref.edit();
                        editor.remove("Login");
                        editor.remove("Agent");
                        editor.remove("DataUser");
                        editor.remove("Session");
                        editor.remove("IsMerchant");
                        // apply persists asynchronously. The five removed keys are the same ones
                        // TopUpResponseHandler clears on its own 401.
                        editor.apply();
                        Intent intent = new Intent(this.activity, LoginActivity.class);
                        this.activity.startActivity(intent);
                        // finishAffinity also closes the activities below this one in the task, so
                        // Back cannot return to the vault list after logout.
                        this.activity.finishAffinity();
                        return;
                    }

                    Intrinsics.throwNpe();
                } else {
                    // other HTTP errors: show the first error from the response body
                    Converter converter = RetrofitService.FACTORY.buildAppRetrofit().responseBodyConverter(ApiResponse.class, new Annotation[0]);
                    Intrinsics.checkExpressionValueIsNotNull(converter, "RetrofitService.retrofit…class.java, emptyArray())");
                    ResponseBody errorBody = ((HttpException) error).response().errorBody();
                    // A missing error body goes to throwNpe and ends up in the catch, which shows
                    // the fixed message.
                    if (errorBody != null) {
                        ApiResponse apiError = (ApiResponse) converter.convert(errorBody);
                        // Loading is hidden before the message so the spinner never stays up
                        // behind an error.
                        VaultListPresenterImpl.getView(this.presenter).showLoading(false);
                        app.vault.ui.VaultListView view = VaultListPresenterImpl.getView(this.presenter);
                        List<String> errors = apiError.getErrors();
                        if (errors != null) {
                            // Only the first entry is shown: errors ["Invalid token", "Expired"]
                            // displays "Invalid token". An empty list makes get(0) throw, which
                            // the catch handles.
                            view.showMessage(errors.get(0));
                            return;
                        }

                        Intrinsics.throwNpe();
                    } else {
                        Intrinsics.throwNpe();
                    }
                }
            } else {
                // A non-HTTP throwable, such as an I/O failure with no HTTP response, gets the
                // fixed message.
                VaultListPresenterImpl.getView(this.presenter).showLoading(false);
                VaultListPresenterImpl.getView(this.presenter).showMessage("Oops, Something went wrong, Please try again later");
            }
        } catch (Exception e) {
            VaultListPresenterImpl.getView(this.presenter).showLoading(false);
            VaultListPresenterImpl.getView(this.presenter).showMessage("Oops, Something went wrong, Please try again later");
            e.printStackTrace();
        }
    }
}
