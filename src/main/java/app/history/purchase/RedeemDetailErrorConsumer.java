/*
 * Turns a failed redeem-detail request into an outcome on the presenter's view. The throwable is
 * printed and logged first, then handled by its type and HTTP status. Any exception thrown while
 * handling it falls to the catch block, which shows the generic message. Examples are a missing or
 * unparsable error body, or an empty error list.
 */
package app.history.purchase;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;

import java.lang.annotation.Annotation;
import java.util.Objects;

import app.model.ErrorResponse;
import io.reactivex.functions.Consumer;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.HttpException;
import com.crashlytics.android.Crashlytics;

/**
 * Error handler for the redeem detail request. A 401 logs the user out. Any other HTTP error shows
 * the first message from the server's error body. Non-HTTP errors are printed, passed to
 * Crashlytics.logException, and show the generic message.
 */
public final class RedeemDetailErrorConsumer implements Consumer<Throwable> {

    /**
     * The Activity is used only on a 401: for its preferences, to start the login screen, and to
     * finish its task's activities.
     */
    public final PurchaseHistoryPresenter presenter;
    public final Activity activity;

    public RedeemDetailErrorConsumer(PurchaseHistoryPresenter presenter, Activity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) {
        throwable.printStackTrace();
        Crashlytics.logException(throwable);
        try {
            if (throwable instanceof HttpException) {
                // Session expired: clear the stored login and go back to the login screen
                if (((HttpException) throwable).response().code() == 401) {
                    // This uses the same preferences file and the same five keys as
                    // PurchaseDetailErrorConsumer, so both handlers log the user out the same way.
                    SharedPreferences sharedPreferences = activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
                    Objects.requireNonNull(sharedPreferences);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.remove("Login");
                    editor.remove("Agent");
                    editor.remove("DataUser");
                    editor.remove("Session");
                    editor.remove("IsMerchant");
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background, so the keys are already gone when the login screen starts.
                    editor.apply();

                    Intent intent = new Intent(activity, LoginActivity.class);
                    activity.startActivity(intent);
                    // finishAffinity closes this activity and those below it with the same
                    // affinity, so Back does not return to the history screen.
                    activity.finishAffinity();
                } else {
                    // Retrofit's converter parses the raw error body into an ErrorResponse. The
                    // empty annotation array means no per-call annotations affect which converter
                    // is chosen.
                    Converter<ResponseBody, ErrorResponse> converter =
                            RetrofitService.FACTORY.buildAppRetrofit()
                                    .responseBodyConverter(
                                            ErrorResponse.class, new Annotation[0]);

                    // A null error body throws here. The catch block then shows the generic
                    // message.
                    Objects.requireNonNull(((HttpException) throwable)
                            .response().errorBody());

                    //noinspection ConstantConditions
                    ErrorResponse error = converter.convert(
                            ((HttpException) throwable)
                                    .response()
                                    .errorBody()
                    );
                    //noinspection ConstantConditions
                    presenter.view.showLoading(false);
                    // Only the first error string is shown. An empty list makes get(0) throw,
                    // which also ends in the generic message.
                    presenter.view.onError(error.getErrors().get(0));
                }
            } else {
                presenter.view.showLoading(false);
                presenter.view.onError("Oops, Something went wrong, Please try again later");
            }
        } catch (Exception ex) {
            // The loading indicator is hidden before the message, the same order the other
            // branches use.
            presenter.view.showLoading(false);
            presenter.view.onError("Oops, Something went wrong, Please try again later");
            ex.printStackTrace();
        }
    }
}
