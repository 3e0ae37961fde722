/*
 * Handles a failed promotion request on the main thread. Every failure is logged. HTTP 401 ends
 * the session and returns to the login screen, other HTTP errors show the first message from the
 * parsed error body, and anything else shows a generic message. Any exception raised while
 * handling falls back to that same generic message.
 */
package app.promotion.flashsale;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.lang.annotation.Annotation;
import java.util.List;

import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;

import app.model.ErrorResponse;
import com.crashlytics.android.Crashlytics;

import io.reactivex.functions.Consumer;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.HttpException;

public final class PromotionErrorConsumer implements Consumer<Object> {
    public final PromotionPresenterImpl presenter;
    public final Activity activity;

    @Override
    public void accept(Object o) {
        // Logged before branching, so every failure is reported.
        Throwable t = (Throwable) o;
        t.printStackTrace();
        Crashlytics.logException(t);
        try {
            // Only HTTP errors carry a server message. Other failures show the generic message.
            if (!(t instanceof HttpException)) {
                PromotionPresenterImpl.getView(presenter).setLoading(false);
                PromotionPresenterImpl.getView(presenter).showError("Oops, Something went wrong, Please try again later");
                return;
            }
            // A 401 never reaches setLoading or showError, because the activity is replaced
            // instead.
            if (((HttpException) t).response().code() == 401) {
                // Session is no longer valid: clear the stored login and go back to the login screen
                SharedPreferences preferences = activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
                if (preferences == null) {
                    throw new NullPointerException();
                }
                // These five keys hold the stored login state, and removing them forces a fresh
                // login. apply writes them asynchronously, so startActivity does not wait on disk.
                SharedPreferences.Editor editor = preferences.edit();
                editor.remove("Login");
                editor.remove("Agent");
                editor.remove("DataUser");
                editor.remove("Session");
                editor.remove("IsMerchant");
                editor.apply();
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.startActivity(intent);
                // finishAffinity closes this activity and those below it in the task, so Back
                // cannot return to screens that need the cleared session.
                activity.finishAffinity();
                return;
            }
            // The error body is decoded with the same Retrofit converters the app's service uses,
            // into ErrorResponse.
            Converter<ResponseBody, ErrorResponse> apiErrorConverter = RetrofitService.FACTORY.buildAppRetrofit()
                    .responseBodyConverter(ErrorResponse.class, new Annotation[0]);
            ResponseBody errorBody = ((HttpException) t).response().errorBody();
            if (errorBody == null) {
                throw new NullPointerException();
            }
            // convert can throw on a malformed body, and that lands in the catch below with the
            // generic message.
            ErrorResponse errorResponse = apiErrorConverter.convert(errorBody);
            PromotionPresenterImpl.getView(presenter).setLoading(false);
            PromotionView view = PromotionPresenterImpl.getView(presenter);
            List<String> errors = errorResponse.getErrors();
            if (errors == null) {
                throw new NullPointerException();
            }
            // Only the first server message is shown. An empty list makes get(0) throw, which also
            // ends in the generic message.
            view.showError(errors.get(0));
        } catch (Exception exception) {
            PromotionPresenterImpl.getView(presenter).setLoading(false);
            PromotionPresenterImpl.getView(presenter).showError("Oops, Something went wrong, Please try again later");
            exception.printStackTrace();
        }
    }

    /**
     * The activity is kept so the 401 branch can reach preferences and start LoginActivity.
     */
    public PromotionErrorConsumer(PromotionPresenterImpl presenter, Activity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }
}
