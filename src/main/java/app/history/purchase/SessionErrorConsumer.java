/*
 * Handles a failed PurchaseHistoryPresenter request after printing the throwable and sending it to
 * Crashlytics. On HTTP 401 it clears five session keys in the "Solvarex" preferences, starts
 * LoginActivity and finishes the task's activities from this one down. Other HTTP errors are
 * parsed into an ApiResponse, and the first error string is shown on the presenter's view. A
 * failure while parsing falls back to the fixed generic message.
 */
package app.history.purchase;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;

import java.lang.annotation.Annotation;
import java.util.List;

import app.base.BaseView;
import app.model.ApiResponse;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.HttpException;
import com.crashlytics.android.Crashlytics;

/**
 * Holds the presenter whose view gets the messages and the activity that supplies preferences and
 * navigation on a 401.
 */
public final class SessionErrorConsumer<T> implements Consumer<Throwable> {
    public final PurchaseHistoryPresenter presenter;
    public final Activity activity;

    public SessionErrorConsumer(PurchaseHistoryPresenter presenter, Activity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public void accept(Throwable e) {
        e.printStackTrace();
        Crashlytics.logException(e);
        try {
            // Other throwable types hide the loading state and show the generic message.
            if (e instanceof HttpException) {
                if (((HttpException)e).response().code() == 401) {
                    // apply() updates the in-memory values at once, so
                    // LoginActivity already sees the session keys removed.
                    SharedPreferences preferences = activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
                    if (preferences != null) {
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.remove("Login");
                        editor.remove("Agent");
                        editor.remove("DataUser");
                        editor.remove("Session");
                        editor.remove("IsMerchant");
                        editor.apply();
                        Intent intent = new Intent(activity, LoginActivity.class);
                        activity.startActivity(intent);
                        // finishAffinity also closes the activities below this one in its task, so
                        // Back from the login screen leaves the app instead of returning here.
                        activity.finishAffinity();
                    } else {
                        Intrinsics.throwNpe();
                    }
                } else {
                    // A null error body, a null parsed response or a null errors list each throws.
                    // Like a conversion failure, each one lands in the catch below.
                    Converter errorConverter = RetrofitService.FACTORY.buildAppRetrofit().responseBodyConverter(ApiResponse.class, new Annotation[0]);
                    Intrinsics.checkExpressionValueIsNotNull(errorConverter, "RetrofitService.retrofit…class.java, emptyArray())");
                    ResponseBody errorBody = ((HttpException)e).response().errorBody();
                    if (errorBody != null) {
                        ApiResponse errorResponse = (ApiResponse)errorConverter.convert(errorBody);
                        presenter.view.showLoading(false);
                        BaseView view = presenter.view;
                        List<String> errors = errorResponse.getErrors();
                        if (errors != null) {
                            // With errors ["Session expired", "Retry"] the view shows only
                            // "Session expired". An empty list throws IndexOutOfBoundsException
                            // and leads to the generic message.
                            String error = errors.get(0);
                            view.onError(error);
                        } else {
                            Intrinsics.throwNpe();
                        }
                    } else {
                        Intrinsics.throwNpe();
                    }
                }
            } else {
                presenter.view.showLoading(false);
                presenter.view.onError("Oops, Something went wrong, Please try again later");
            }
        } catch (Exception exception) {
            presenter.view.showLoading(false);
            presenter.view.onError("Oops, Something went wrong, Please try again later");
            exception.printStackTrace();
        }
    }
}
