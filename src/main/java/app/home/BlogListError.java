/*
 * Handles a failed blog-list load by clearing the loading state first, then logging the throwable
 * and reporting it to Crashlytics. An HTTP 401 wipes the stored session keys and restarts at the
 * login screen. Any other HTTP status parses the error body into an ApiResponse and shows its
 * first error. A non-HTTP throwable gets no message beyond the logging. Anything that throws while
 * handling is caught and shown as a generic message.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;

import com.crashlytics.android.Crashlytics;
import java.lang.annotation.Annotation;

import app.model.ApiResponse;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.HttpException;
import io.reactivex.functions.Consumer;

public final class BlogListError<T> implements Consumer<Throwable> {
    /**
     * Read through HomePresenterImpl.getView, so a view must be attached before this runs.
     */
    public final HomePresenterImpl presenter;
    public final Activity activity;

    @Override
    public void accept(Throwable e) {
        HomePresenterImpl.getView(presenter).setLoading(false);
        e.printStackTrace();
        Crashlytics.logException(e);
        try {
            if (e instanceof HttpException) {
                if (((HttpException) e).response().code() == 401) {
                    // Session expired: clear the stored login and go back to the login screen
                    SharedPreferences pref = activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = pref.edit();
                    editor.remove("Login");
                    editor.remove("Agent");
                    editor.remove("DataUser");
                    editor.remove("Session");
                    editor.remove("IsMerchant");
                    editor.apply();

                    Intent intent = new Intent(activity, LoginActivity.class);
                    activity.startActivity(intent);
                    activity.finishAffinity();
                } else {
                    Converter<ResponseBody, ApiResponse> errorConverter =
                            RetrofitService.FACTORY.buildAppRetrofit()
                                    .responseBodyConverter(ApiResponse.class, new Annotation[0]);
                    ResponseBody errorBody = ((HttpException) e).response().errorBody();
                    if (errorBody == null) {
                        // A missing body raises here so the catch below shows the generic message.
                        throw new NullPointerException();
                    }
                    ApiResponse<?> errorResponse = errorConverter.convert(errorBody);
                    // Only the first error is shown, e.g. body errors ["Bad page", "x"] shows "Bad
                    // page"; an empty errors list throws and falls to the generic message.
                    HomePresenterImpl.getView(presenter).showError(errorResponse.getErrors().get(0));
                }
            }
        } catch (Exception ex) {
            HomePresenterImpl.getView(presenter).showError("Oops, Something went wrong, Please try again later");
            ex.printStackTrace();
        }
    }

    public BlogListError(HomePresenterImpl presenter, Activity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }
}
