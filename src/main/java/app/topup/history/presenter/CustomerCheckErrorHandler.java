/*
 * Handles a failed customer phone check started by SuperPointPresenter.checkCustomerPhone. After
 * printing the throwable and reporting it to Crashlytics, it branches on the failure: HTTP 401
 * removes the saved session keys and sends the user to LoginActivity, other HTTP errors show the
 * first message decoded from the error body, and anything else, such as a missing body or a
 * conversion failure, ends with the fixed fallback message from the catch block.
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

public final class CustomerCheckErrorHandler<T> implements Consumer<Throwable> {

    public final SuperPointPresenter presenter;
    public final Activity activity;

    public CustomerCheckErrorHandler(SuperPointPresenter presenter, Activity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) {
        // Loading ends on every path that shows a message, as in the history handlers.
        throwable.printStackTrace();
        Crashlytics.logException(throwable);

        try {
            // Non-HTTP failures go to the generic message below.
            if (!(throwable instanceof HttpException))
                throw null;

            // Unauthorized: clear the saved session and go back to the login screen
            if (((HttpException) throwable).response().code() == 401) {
                // Only the private preferences named "Solvarex" are touched, and only the five
                // listed keys; apply() saves in the background without blocking the main thread.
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
                    // Closes this activity together with the activities beneath it in the task
                    // that share its affinity, so the user cannot navigate Back into them.
                    activity.finishAffinity();
                } else throw null;
                return;
            } else {
                // The converter comes from a newly built app Retrofit; if the error body does not
                // parse as ApiResponse, convert throws and the catch shows the fallback.
                Converter<ResponseBody, ApiResponse> errorConverter =
                        RetrofitService.FACTORY.buildAppRetrofit().responseBodyConverter(ApiResponse.class, new Annotation[0]);
                ResponseBody responsebody = ((HttpException) throwable).response().errorBody();
                if (responsebody != null) {
                    ApiResponse apiResponse = errorConverter.convert(responsebody);
                    SuperPointPresenter.getView(presenter).setLoading(false);

                    List<String> list = apiResponse.getErrors();
                    if (list != null)
                        SuperPointPresenter.getView(presenter).showMessage(list.get(0));
                    else throw null;
                } else throw null;
            }
        } catch (Exception e) {
            SuperPointPresenter.getView(presenter).setLoading(false);
            SuperPointPresenter.getView(presenter).showMessage("Oops, Something went wrong, Please try again later");
            e.printStackTrace();
        }
    }
}
