/*
 * Error consumer for an EdcPresenter request. It prints the throwable and sends it to Crashlytics,
 * then reacts by kind. A non-HTTP error gives the generic message. A 401 wipes the saved login
 * keys and sends the user to LoginActivity. Any other status shows the first message from the
 * ApiResponse decoded out of the error body. All paths except the 401 one end with loading
 * switched off, and so does any exception thrown while handling.
 */
package app.presenter.edc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;

import java.lang.annotation.Annotation;
import java.util.List;

import app.model.ApiResponse;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.HttpException;
import com.crashlytics.android.Crashlytics;

public final class EdcListErrorConsumerOne<T> implements Consumer {
    /**
     * Used only to reach the view through EdcPresenter.getView, for loading and error display.
     */
    public final EdcPresenter presenter;
    /**
     * Source of the shared preferences and the context for the LoginActivity intent in the 401
     * case.
     */
    public final Activity activity;
    
    public EdcListErrorConsumerOne(EdcPresenter presenter, Activity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        Throwable throwable = (Throwable) o;
        throwable.printStackTrace();
        Crashlytics.logException(throwable);
        
        // A missing error body, a null error list or an empty one all throw inside this block, and
        // the catch turns each into the generic message.
        try {
            // Non-HTTP errors switch loading off, show the generic message and return here.
            if (!(throwable instanceof HttpException)) {
                EdcPresenter.getView(presenter).setLoading(false);
                EdcPresenter.getView(presenter).showError("Oops, Something went wrong, Please try again later");
                return;
            }

            int code = ((HttpException) throwable).response().code();
            // Session expired: clear the stored login and go back to the login screen
            if (code == 401) {
                // The stored login and session entries are removed, and
                // apply writes them in the background.
                SharedPreferences sharedPref = activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
                if (sharedPref != null) {
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.remove("Login");
                    editor.remove("Agent");
                    editor.remove("DataUser");
                    editor.remove("Session");
                    editor.remove("IsMerchant");
                    editor.apply();

                    Intent intent = new Intent(activity, LoginActivity.class);
                    activity.startActivity(intent);
                    // finishAffinity also removes the activities below this one in the task, so
                    // pressing back after logout cannot reopen the list.
                    activity.finishAffinity();
                    return;
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }

            // Statuses other than 401 are decoded with the ApiResponse converter of the app's
            // Retrofit instance, passing no annotations.
            Converter converter = RetrofitService.FACTORY.buildAppRetrofit().responseBodyConverter(ApiResponse.class, new Annotation[0]);
            Intrinsics.checkExpressionValueIsNotNull(converter, "RetrofitService.retrofit\u2026class.java, emptyArray())");
            ResponseBody responseBody = ((HttpException) throwable).response().errorBody();
            if (responseBody != null) {
                ApiResponse response = (ApiResponse) converter.convert(responseBody);
                EdcPresenter.getView(presenter).setLoading(false);
                EdcListView view = EdcPresenter.getView(presenter);
                List<String> errors = response.getErrors();
                if (errors == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                
                // Only index 0 is shown; for errors ["Expired", "Retry"] the view gets "Expired".
                view.showError(errors.get(0));
                return;
            }

            // This is reached when errorBody is null; the exception is caught below and the
            // generic message is shown.
            Intrinsics.throwNpe();
            throw null;
        } catch (Exception e) {
            EdcPresenter.getView(presenter).setLoading(false);
            EdcPresenter.getView(presenter).showError("Oops, Something went wrong, Please try again later");
            e.printStackTrace();
        }
    }
}
