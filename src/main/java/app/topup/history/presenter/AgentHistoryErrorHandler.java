/*
 * Turns a failed agent-history request into a user-facing outcome. It first prints the throwable
 * and reports it to Crashlytics, then branches: an HTTP 401 clears the stored session and restarts
 * at LoginActivity; any other HTTP error has its error body decoded into an ApiResponse and the
 * first error shown; every remaining case, including decode failures, falls into the catch block's
 * fixed message. Each path except 401 ends loading on the presenter's attached view, so attachView
 * must have run first.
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

public final class AgentHistoryErrorHandler<T> implements Consumer<Throwable> {

    public final SuperPointPresenter presenter;
    public final Activity activity;

    public AgentHistoryErrorHandler(SuperPointPresenter presenter, Activity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) {
        throwable.printStackTrace();
        Crashlytics.logException(throwable);

        try {
            // Non-HTTP failures go to the generic message below, which also hides progress.
            if (!(throwable instanceof HttpException))
                throw null;

            // Unauthorized: clear the saved session and go back to the login screen
            if (((HttpException) throwable).response().code() == 401) {
                // Only these five keys are removed from the "Solvarex" file; other entries stay.
                // apply() writes to disk asynchronously, but reads made right after already see
                // the removals.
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
                    // finishAffinity closes this activity and those below it with the same
                    // affinity, so Back cannot return to a screen from the cleared session.
                    activity.finishAffinity();
                } else throw null;
                return;
            } else {
                Converter<ResponseBody, ApiResponse> errorConverter =
                        RetrofitService.FACTORY.buildAppRetrofit().responseBodyConverter(ApiResponse.class, new Annotation[0]);
                ResponseBody responsebody = ((HttpException) throwable).response().errorBody();
                if (responsebody != null) {
                    ApiResponse apiResponse = errorConverter.convert(responsebody);

                    SuperPointPresenter.getView(presenter).setLoading(false);
                    // An empty error list makes get(0) throw IndexOutOfBoundsException, which the
                    // catch also turns into the fixed message; a list of ["Amount too low"] would
                    // show "Amount too low".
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
