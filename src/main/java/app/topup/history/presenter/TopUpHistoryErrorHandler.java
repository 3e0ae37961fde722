/*
 * Handles a failed admin top-up history request from SuperPointPresenter.loadTopUpHistoryByAdmin.
 * The throwable is printed and sent to Crashlytics. Then an HTTP 401 logs the user out by clearing
 * session keys and opening LoginActivity, another HTTP status shows the first error message read
 * from the response's error body, and every other outcome reaches the catch block's generic text.
 */
package app.topup.history.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;

import java.lang.annotation.Annotation;
import java.util.List;

import app.model.ApiResponse;
import com.crashlytics.android.Crashlytics;
import io.reactivex.functions.Consumer;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.HttpException;

public final class TopUpHistoryErrorHandler<T> implements Consumer<Throwable> {

    public final SuperPointPresenter presenter;
    public final Activity activity;

    public TopUpHistoryErrorHandler(SuperPointPresenter presenter, Activity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) {
        throwable.printStackTrace();
        Crashlytics.logException(throwable);

        try {
            // Non-HTTP failures such as I/O errors are logged and reported, then the view hides
            // progress and shows the generic message below.
            if (!(throwable instanceof HttpException))
                throw null;

            // Unauthorized: clear the saved session and go back to the login screen
            if (((HttpException) throwable).response().code() == 401) {
                // Removes exactly five session keys from the private "Solvarex" preferences;
                // apply() commits in memory at once and writes to disk later.
                SharedPreferences pref = activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
                if (pref != null) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.remove("Login");
                    editor.remove("Agent");
                    editor.remove("DataUser");
                    editor.remove("Session");
                    editor.remove("IsMerchant");
                    editor.apply();

                    Intent intent = new Intent(activity, LoginActivity.class);
                    activity.startActivity(intent);
                    // Ends this activity and the activities under it that share its affinity, so
                    // the user lands in LoginActivity with no way Back to them.
                    activity.finishAffinity();
                } else throw null;
                return;
            } else {
                // convert parses the error body with the app Retrofit's converter and may throw
                // IOException, which the catch handles.
                Converter<ResponseBody, ApiResponse> errorConverter =
                        RetrofitService.FACTORY.buildAppRetrofit().responseBodyConverter(ApiResponse.class, new Annotation[0]);
                ResponseBody responsebody = ((HttpException) throwable).response().errorBody();
                if (responsebody != null) {
                    ApiResponse apiResponse = errorConverter.convert(responsebody);

                    SuperPointPresenter.getView(presenter).setLoading(false);
                    // A non-null but empty errors list fails on get(0), and a null list throws
                    // explicitly; both reach the generic message.
                    List<String> list = apiResponse.getErrors();
                    if (list != null)
                        SuperPointPresenter.getView(presenter).showMessage(list.get(0));
                    else
                        throw null;
                } else throw null;
            }
        } catch (Exception e) {
            // Loading ends here as well, so progress never stays visible after a handled failure
            // other than 401.
            SuperPointPresenter.getView(presenter).setLoading(false);
            SuperPointPresenter.getView(presenter).showMessage("Oops, Something went wrong, Please try again later");
            e.printStackTrace();
        }
    }
}
