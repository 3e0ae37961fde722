/*
 * Error handler for the history-list request from HistoryRedeemPresenterImpl.loadHistory. It
 * prints the throwable and sends it to Crashlytics, then picks one of three outcomes. On HTTP 401
 * the stored login keys are removed and the app restarts at LoginActivity. Other HTTP errors have
 * their body decoded as ErrorResponse, and the first message is shown; any other throwable shows a
 * fixed message. Failures within this handling, such as a missing body, reach the catch, which
 * hides the loader and shows the fixed message.
 */
package app.ui.historyredeem;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.model.ErrorResponse;

import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;

import com.crashlytics.android.Crashlytics;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.lang.annotation.Annotation;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.HttpException;

public final class HistoryErrorConsumer<T> implements Consumer<Throwable> {
    /**
     * Gives access to the view via HistoryRedeemPresenterImpl.getView, which throws when no view
     * is attached.
     */
    public final HistoryRedeemPresenterImpl presenter;
    /**
     * Used for the preferences lookup and for starting LoginActivity on a 401.
     */
    public final Activity activity;

    public HistoryErrorConsumer(HistoryRedeemPresenterImpl historyRedeemPresenterImpl, Activity activity) {
        this.presenter = historyRedeemPresenterImpl;
        this.activity = activity;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Throwable throwable) {
        throwable.printStackTrace();
        Crashlytics.logException(throwable);
        try {
            // HTTP errors are parsed for the server's message; other throwables get a fixed message.
            if (throwable instanceof HttpException) {
                // Unauthorized: clear the stored session and return to the login screen.
                if (((HttpException) throwable).response().code() == 401) {
                    // These keys hold the stored login state and are all
                    // removed.
                    SharedPreferences sharedPreferences = this.activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
                    // If the preferences come back null, the NPE thrown below is caught and
                    // becomes the fixed error message.
                    if (sharedPreferences != null) {
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.remove("Login");
                        editor.remove("Agent");
                        editor.remove("DataUser");
                        editor.remove("Session");
                        editor.remove("IsMerchant");
                        // apply commits in memory at once and writes to disk in the background, so
                        // the login screen sees the keys already gone.
                        editor.apply();
                        this.activity.startActivity(new Intent(this.activity, LoginActivity.class));
                        // finishAffinity removes this activity and the ones under it in its task
                        // from the back stack.
                        this.activity.finishAffinity();
                        return;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
                // The converter comes from the app's Retrofit instance and maps the error body
                // onto ErrorResponse.
                Converter responseBodyConverter = RetrofitService.FACTORY.buildAppRetrofit().responseBodyConverter(ErrorResponse.class, new Annotation[0]);
                Intrinsics.checkExpressionValueIsNotNull(responseBodyConverter, "RetrofitService.retrofit…class.java, emptyArray())");
                ResponseBody errorBody = ((HttpException) throwable).response().errorBody();
                // A null body or a null errors list throws, and the catch below shows the fixed
                // message in its place.
                if (errorBody != null) {
                    ErrorResponse errorResponse = (ErrorResponse) responseBodyConverter.convert(errorBody);
                    HistoryRedeemPresenterImpl.getView(this.presenter).showLoading(false);
                    HistoryRedeemView view = HistoryRedeemPresenterImpl.getView(this.presenter);
                    List<String> errors = errorResponse.getErrors();
                    if (errors != null) {
                        // The first entry is the one displayed; an empty list throws
                        // IndexOutOfBoundsException, which is caught as well.
                        view.showError(errors.get(0));
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                HistoryRedeemPresenterImpl.getView(this.presenter).showLoading(false);
                HistoryRedeemPresenterImpl.getView(this.presenter).showError("Oops, Something went wrong, Please try again later");
            }
        } catch (Exception e) {
            // Hiding the loader here keeps the screen from staying in its loading state after any
            // failure in the handling above.
            HistoryRedeemPresenterImpl.getView(this.presenter).showLoading(false);
            HistoryRedeemPresenterImpl.getView(this.presenter).showError("Oops, Something went wrong, Please try again later");
            e.printStackTrace();
        }
    }
}
