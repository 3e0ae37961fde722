/*
 * Handles a failed referral-code redeem request. It always hides the progress indicator and logs
 * the error, then picks one of three outcomes: a 401 wipes the stored session keys and restarts at
 * the login screen; any other HTTP error has its body parsed with Retrofit into an ErrorResponse
 * and the first message shown; any other throwable, or any exception raised while handling the
 * error, shows a generic message. Because RxJava sends exceptions thrown by the success consumer
 * to this one, a malformed success response also ends up here.
 */
package app.ui.referral.redeem;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;

import app.base.BaseView;
import app.model.ErrorResponse;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.lang.annotation.Annotation;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.HttpException;
import com.crashlytics.android.Crashlytics;

public final class RedeemErrorConsumer<T> implements Consumer<Throwable> {

    /**
     * Needed for preferences access and for starting the login screen.
     */
    public final Activity activity;

    /**
     * Used only through its static getView accessor, which throws if no view was attached.
     */
    public final ReferralCodePresenter presenter;

    public RedeemErrorConsumer(ReferralCodePresenter referralCodePresenter, Activity activity) {
        this.presenter = referralCodePresenter;
        this.activity = activity;
    }

    @Override
    public final void accept(Throwable throwable) {
        ((ReferralCodeView) ReferralCodePresenter.getView(presenter)).showProgress(false);
        throwable.printStackTrace();
        // Logged before any branching, so every failure, including a 401, is reported.
        Crashlytics.logException(throwable);
        try {
            // Only HTTP errors are examined; any other throwable shows the generic message.
            if (throwable instanceof HttpException) {
                // An unauthorized response ends the session and returns to the login screen
                if (((HttpException) throwable).response().code() == 401) {
                    SharedPreferences sharedPreferences = activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
                    if (sharedPreferences != null) {
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        edit.remove("Login");
                        edit.remove("Agent");
                        edit.remove("DataUser");
                        edit.remove("Session");
                        edit.remove("IsMerchant");
                        // apply writes to disk in the background but updates the in-memory values
                        // at once, so PreferencesStore reads the removed keys as defaults straight
                        // away.
                        edit.apply();
                        Intent intent = new Intent(activity, LoginActivity.class);
                        activity.startActivity(intent);
                        // finishAffinity finishes this activity and the ones below it in the task,
                        // so Back cannot return to a screen that assumed a signed-in user.
                        activity.finishAffinity();
                        return;
                    }
                    // If no preferences object came back, the exception thrown here is caught
                    // below and the generic message is shown instead of a logout.
                    Intrinsics.throwNpe();
                    throw null;
                }
                // A Retrofit instance is built only to get a converter that turns the raw error
                // body into an ErrorResponse; the empty annotation array means no special parsing
                // options are applied.
                Converter responseBodyConverter = RetrofitService.FACTORY.buildAppRetrofit().responseBodyConverter(ErrorResponse.class, new Annotation[0]);
                Intrinsics.checkExpressionValueIsNotNull(responseBodyConverter, "RetrofitService.retrofit\u2026class.java, emptyArray())");
                ResponseBody errorBody = ((HttpException) throwable).response().errorBody();
                if (errorBody != null) {
                    ErrorResponse errorResponse = (ErrorResponse) responseBodyConverter.convert(errorBody);
                    BaseView view = (BaseView) ReferralCodePresenter.getView(presenter);
                    List<String> errors = errorResponse.getErrors();
                    if (errors != null) {
                        // Only the first message is shown: for errors ["Code already used",
                        // "Expired"] the user sees "Code already used". An empty list makes get(0)
                        // throw, which the catch below turns into the generic message.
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
                ((BaseView) ReferralCodePresenter.getView(presenter)).showError("Oops, Something went wrong, Please try again later");
            }
        } catch (Exception exception) {
            ((BaseView) ReferralCodePresenter.getView(presenter)).showError("Oops, Something went wrong, Please try again later");
            // Conversion failures from malformed JSON and the null checks above all land here.
            exception.printStackTrace();
        }
    }
}
