/*
 * Error handler for the vault detail presenter's RxJava calls. It logs each throwable and reports
 * it to Crashlytics. A non-HTTP failure ends with a generic message, and an HTTP 401 wipes the
 * session keys and sends the user to LoginActivity. Any other HTTP error is decoded with Retrofit,
 * and the first server error string is shown.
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

public final class LoginRedirectErrorConsumer<T> implements Consumer<Throwable> {

    /**
     * The activity is touched only for a 401: it supplies the preferences file and the context
     * used to start login.
     */
    public final Activity activity;

    public final VaultRequestPresenter presenter;

    public LoginRedirectErrorConsumer(VaultRequestPresenter presenter, Activity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    public void accept(Throwable throwable) {
        throwable.printStackTrace();
        Crashlytics.logException(throwable);
        try {
            if (!(throwable instanceof HttpException)) {
                // Non-HTTP failures stop here after clearing loading and showing the generic message.
                VaultRequestPresenter.getView(this.presenter).setLoading(false);
                VaultRequestPresenter.getView(this.presenter).showError("Oops, Something went wrong, Please try again later");
                return;
            }
            // Status 401 returns early after signing out; all other HTTP codes fall through to
            // reading the error body.
            if (((HttpException) throwable).response().code() == 401) {
                // These five keys are the same ones every 401 path
                // in this package removes.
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
                    // Login is started first, and finishAffinity then removes this activity and
                    // same-affinity activities below it from the task.
                    this.activity.finishAffinity();
                    return;
                }
                // Only hit when getSharedPreferences yields null; the thrown NullPointerException
                // is caught below, producing the generic message.
                Intrinsics.throwNpe();
                throw null;
            }
            // The converter comes from the shared app Retrofit setup, so the error body is parsed
            // with the same converters as normal responses.
            Converter converter = RetrofitService.FACTORY.buildAppRetrofit().responseBodyConverter(ApiResponse.class, new Annotation[0]);
            Intrinsics.checkExpressionValueIsNotNull(converter, "RetrofitService.retrofit…class.java, emptyArray())");
            ResponseBody errorBody = ((HttpException) throwable).response().errorBody();
            if (errorBody != null) {
                ApiResponse apiResponse = (ApiResponse) converter.convert(errorBody);
                VaultRequestPresenter.getView(this.presenter).setLoading(false);
                VaultDetailView view = VaultRequestPresenter.getView(this.presenter);
                List<String> errors = apiResponse.getErrors();
                if (errors != null) {
                    // Only errors.get(0) is displayed. If the list is empty, get(0) throws and the
                    // catch shows the generic text instead.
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
