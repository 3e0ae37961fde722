/*
 * Turns a failed RxJava request from the vault detail presenter into user feedback. Each throwable
 * is printed and sent to Crashlytics, then handled in one of three ways. A non-HTTP failure shows
 * a fixed generic message. An HTTP 401 clears the stored session keys and restarts at
 * LoginActivity. Any other HTTP error body is parsed with Retrofit into an ApiResponse, and its
 * first error string is shown.
 */
package app.vault.detail.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;

import com.crashlytics.android.Crashlytics;
import app.model.ApiResponse;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import java.lang.annotation.Annotation;
import java.util.List;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.HttpException;

public final class ApiErrorConsumer<T> implements Consumer<Throwable> {

    /**
     * Used only on the 401 path, to open the preferences file and to launch the login screen.
     */
    public final Activity activity;

    public final VaultRequestPresenter presenter;

    public ApiErrorConsumer(VaultRequestPresenter presenter, Activity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    public void accept(Throwable throwable) {
        // Every throwable is logged and reported.
        throwable.printStackTrace();
        Crashlytics.logException(throwable);
        try {
            if (!(throwable instanceof HttpException)) {
                // Non-HTTP failures clear the loading state and show the generic message.
                VaultRequestPresenter.getView(this.presenter).setLoading(false);
                VaultRequestPresenter.getView(this.presenter).showError("Oops, Something went wrong, Please try again later");
                return;
            }
            // A 401 takes the sign-out branch and never reaches the error-body parse below; every
            // other status code is parsed.
            if (((HttpException) throwable).response().code() == 401) {
                // These are the five keys every sign-out path
                // here removes.
                SharedPreferences sharedPref = this.activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
                if (sharedPref != null) {
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.remove("Login");
                    editor.remove("Agent");
                    editor.remove("DataUser");
                    editor.remove("Session");
                    editor.remove("IsMerchant");
                    editor.apply();
                    Intent intent = new Intent(this.activity, LoginActivity.class);
                    this.activity.startActivity(intent);
                    // finishAffinity closes this activity and those below it in the task with the
                    // same affinity, so going back from login cannot reach them.
                    this.activity.finishAffinity();
                    return;
                }
                // Reached only when no preferences object is returned; the NullPointerException it
                // throws is caught below and ends in the generic message.
                Intrinsics.throwNpe();
                throw null;
            }
            // Builds a converter from the app's Retrofit instance so the raw error body can be
            // read as an ApiResponse.
            Converter converter = RetrofitService.FACTORY.buildAppRetrofit().responseBodyConverter(ApiResponse.class, new Annotation[0]);
            Intrinsics.checkExpressionValueIsNotNull(converter, "RetrofitService.retrofit…class.java, emptyArray())");
            ResponseBody errorBody = ((HttpException) throwable).response().errorBody();
            if (errorBody != null) {
                ApiResponse apiResponse = (ApiResponse) converter.convert(errorBody);
                VaultRequestPresenter.getView(this.presenter).setLoading(false);
                VaultDetailView view = VaultRequestPresenter.getView(this.presenter);
                List<String> errors = apiResponse.getErrors();
                if (errors != null) {
                    // Only the first error is shown. An empty list makes get(0) throw, and that
                    // exception also ends in the generic message from the catch.
                    view.showError(errors.get(0));
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } catch (Exception ex) {
            VaultRequestPresenter.getView(this.presenter).setLoading(false);
            VaultRequestPresenter.getView(this.presenter).showError("Oops, Something went wrong, Please try again later");
            ex.printStackTrace();
        }
    }
}
