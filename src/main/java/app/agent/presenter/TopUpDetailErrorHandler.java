/*
 * Handles a failed request for the agent presenter's view: it logs and reports the throwable, then
 * logs the user out on HTTP 401, shows the server's first error message for other HTTP statuses,
 * or shows a fixed fallback text for anything else.
 */
package app.agent.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;

import java.lang.annotation.Annotation;

import com.crashlytics.android.Crashlytics;
import app.model.ErrorResponse;
import io.reactivex.functions.Consumer;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.HttpException;

public final class TopUpDetailErrorHandler<T> implements Consumer<Throwable> {

    public final AgentPresenter presenter;
    public final Activity activity;

    public TopUpDetailErrorHandler(AgentPresenter presenter, Activity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public void accept(Throwable it) {
        // Every throwable is printed and sent to Crashlytics before branching, including 401s that
        // end in logout.
        it.printStackTrace();
        Crashlytics.logException(it);

        try {
            // Failures that are not HTTP errors, such as connection or parse errors, clear the
            // loading state and show the generic message.
            if (it instanceof HttpException) {
                HttpException error = (HttpException) it;

                switch (error.response().code()) {
                    case 401:
                        // Unauthorized: clear the stored session and return to login
                        SharedPreferences sharedPreferences = activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);

                        // The 401 path never calls setLoading(false), because the task is finished
                        // instead. A null preferences object throws into the catch, which shows
                        // the fallback text without logging out.
                        if (sharedPreferences != null) {
                            @SuppressLint("CommitPrefEdits") SharedPreferences.Editor editor = sharedPreferences.edit();

                            editor.remove("Login");
                            editor.remove("Agent");
                            editor.remove("DataUser");
                            editor.remove("Session");
                            editor.remove("IsMerchant");

                            // apply() writes to disk asynchronously but updates the in-memory
                            // preferences at once, so LoginActivity already sees the removed keys.
                            editor.apply();

                            Intent intent = new Intent(activity, LoginActivity.class);
                            activity.startActivity(intent);
                            // finishAffinity() closes this activity and the ones below it in the
                            // task, so Back from login cannot return here.
                            activity.finishAffinity();
                        } else {
                            throw new NullPointerException();
                        }
                        break;

                    default:
                        // No annotations are passed, so the converter is chosen by the
                        // ErrorResponse type alone.
                        Converter<ResponseBody, ErrorResponse> errorConverter =
                                RetrofitService.FACTORY.buildAppRetrofit()
                                        .responseBodyConverter(ErrorResponse.class, new Annotation[0]);

                        ErrorResponse apiError;

                        if (error.response().errorBody() == null) {
                            throw new NullPointerException();
                        }
                        apiError = errorConverter.convert(error.response().errorBody());

                        AgentPresenter.getView(presenter).setLoading(false);
                        // Only the first server error is shown. For example, a body listing two
                        // errors shows the first one, and an empty list throws
                        // IndexOutOfBoundsException into the catch.
                        AgentPresenter.getView(presenter).showMessage(apiError.getErrors().get(0));
                        break;
                }
            } else {
                AgentPresenter.getView(presenter).setLoading(false);
                AgentPresenter.getView(presenter).showMessage("Oops, Something went wrong, Please try again later");
            }
        } catch (Exception ex) {
            // A null body, a converter IOException or any other failure above ends here, where it
            // is only printed and not reported.
            AgentPresenter.getView(presenter).setLoading(false);
            AgentPresenter.getView(presenter).showMessage("Oops, Something went wrong, Please try again later");

            ex.printStackTrace();
        }
    }
}
