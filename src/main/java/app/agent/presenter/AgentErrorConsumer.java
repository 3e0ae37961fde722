/*
 * Handles a failed agent-list request. It stops the loading state, logs the error to the console
 * and Crashlytics, then chooses a response by failure kind. An HTTP 401 wipes the stored login
 * data and sends the user to LoginActivity. Any other HTTP error has its body parsed as
 * ApiResponse, and its first error message is shown. Any other failure, or any exception while
 * handling these, ends in a fixed generic message shown through the presenter's view.
 */
package app.agent.presenter;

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

public final class AgentErrorConsumer<T> implements Consumer<Throwable> {
    public final Activity received;
    public final AgentPresenter presenter;

    public AgentErrorConsumer(AgentPresenter agentPresenter, Activity activity) {
        this.presenter = agentPresenter;
        this.received = activity;
    }

    @Override
    public void accept(Throwable error) {
        // Cleared before any branch, so the spinner stops whether the handler returns early, shows
        // a server message or falls into the catch.
        AgentPresenter.getView(this.presenter).setLoading(false);
        error.printStackTrace();
        Crashlytics.logException(error);
        try {
            // Non-HTTP failures go to the generic message below once loading is cleared.
            if (!(error instanceof HttpException)) {
                // Throwing null raises a NullPointerException, which the catch below turns into
                // that message.
                throw null;
            }
            if (((HttpException) error).response().code() == 401) {
                // A 401 removes five session keys from the private "Solvarex" preferences, and
                // apply() writes the removal asynchronously.
                SharedPreferences sharedPreferences = this.received.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
                if (sharedPreferences != null) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.remove("Login");
                    editor.remove("Agent");
                    editor.remove("DataUser");
                    editor.remove("Session");
                    editor.remove("IsMerchant");
                    editor.apply();
                    Intent i = new Intent(this.received, LoginActivity.class);
                    this.received.startActivity(i);
                    // finishAffinity() closes this activity and those below it in the task, so
                    // pressing back on the login screen cannot return to the agent list.
                    this.received.finishAffinity();
                    return;
                }
                // Reached only when no preferences object came back; the thrown exception lands in
                // the catch.
                Intrinsics.throwNpe();
                return;
            }
            // A converter from the app's Retrofit instance turns the raw error body into an
            // ApiResponse.
            Converter converter = RetrofitService.FACTORY.buildAppRetrofit().responseBodyConverter(ApiResponse.class, new Annotation[0]);
            Intrinsics.checkExpressionValueIsNotNull(converter, "RetrofitService.retrofit\u2026class.java, emptyArray())");
            ResponseBody errorBody = ((HttpException) error).response().errorBody();
            // A missing body, like a missing error list below, throws here and ends in the generic
            // message.
            if (errorBody == null) {
                Intrinsics.throwNpe();
            }
            ApiResponse apiResponse = (ApiResponse) converter.convert(errorBody);
            TopUpView view = AgentPresenter.getView(this.presenter);
            List<String> errors = apiResponse.getErrors();
            if (errors == null) {
                Intrinsics.throwNpe();
            }
            // Only the first server message is shown; an empty list throws
            // IndexOutOfBoundsException, which is also caught below.
            view.showMessage(errors.get(0));
        } catch (Exception e) {
            AgentPresenter.getView(this.presenter).showMessage("Oops, Something went wrong, Please try again later");
            e.printStackTrace();
        }
    }
}
