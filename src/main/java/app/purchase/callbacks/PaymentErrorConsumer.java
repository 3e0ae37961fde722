/*
 * Every throwable is first printed and sent to Crashlytics, then routed by type inside one try
 * block. Any Exception raised while handling it still ends with progress hidden and a generic
 * message. The view is always reached through VoucherPresenter.getView on the stored presenter.
 * The stored activity is used only on the 401 path, for preferences and navigation.
 */
package app.purchase.callbacks;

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
import okhttp3.ResponseBody;

import java.lang.annotation.Annotation;
import java.util.List;

import retrofit2.Converter;
import retrofit2.HttpException;
import com.crashlytics.android.Crashlytics;

/**
 * Error callback for payment requests. A 401 ends the session, and other HTTP errors show the
 * first server message. Other throwables hide progress and show a generic message.
 */
public final class PaymentErrorConsumer<T> implements Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable) {

        // Logging happens before any branching, so even errors that end in a logout are recorded.
        throwable.printStackTrace();
        Crashlytics.logException(throwable);

        try {
            if (throwable instanceof HttpException) {
                // Only status 401 takes the logout path; every other HTTP status is read as a
                // server error body.
                if (((HttpException) throwable).response().code() == 401){
                    // Session expired: clear the stored login and go back to the login screen
                    SharedPreferences settings = activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);

                    // A null preferences object reaches throwNpe, which the catch below turns into
                    // the generic message instead of a logout.
                    if (settings != null) {
                        SharedPreferences.Editor editor = settings.edit();
                        editor.remove("Login");
                        editor.remove("Agent");
                        editor.remove("DataUser");
                        editor.remove("Session");
                        editor.remove("IsMerchant");
                        editor.apply();

                        Intent intent = new Intent(activity, LoginActivity.class);
                        activity.startActivity(intent);
                        // finishAffinity closes this activity and those below it in the task that
                        // share its affinity, so Back cannot return to the payment flow. Progress
                        // is not hidden on this path.
                        activity.finishAffinity();
                    } else {
                        Intrinsics.throwNpe();
                    }
                } else {
                    // The converter comes from a freshly built app Retrofit instance and parses
                    // the error body into ErrorResponse. A body that fails to convert throws into
                    // the catch below.
                    Converter<ResponseBody, ErrorResponse> converter = RetrofitService.FACTORY.buildAppRetrofit().responseBodyConverter(ErrorResponse.class, new Annotation[0]);
                    ResponseBody errorBody = ((HttpException) throwable).response().errorBody();

                    if (errorBody != null) {
                        ErrorResponse errorResponse = converter.convert(errorBody);
                        VoucherPresenter.getView(this.presenter).showProgress(false);
                        BaseView view = VoucherPresenter.getView(this.presenter);
                        List errors = errorResponse.getErrors();
                        if (errors != null) {
                            // Only the first server error is shown. An empty list makes get(0)
                            // throw, and the catch turns that into the generic message.
                            view.showMessage((String) errors.get(0));
                        } else {
                            Intrinsics.throwNpe();
                        }
                    } else {
                        Intrinsics.throwNpe();
                    }
                }
            } else {
                VoucherPresenter.getView(this.presenter).showProgress(false);
                // showError, because the payment screen shows its toasts from showError only.
                VoucherPresenter.getView(this.presenter).showError("Oops, Something went wrong, Please try again later");
            }
        } catch (Exception ex) {
            // Reached by the throwNpe calls and by any other exception above; unlike the non-HTTP
            // branch, this path uses showMessage.
            VoucherPresenter.getView(this.presenter).showProgress(false);
            VoucherPresenter.getView(this.presenter).showMessage("Oops, Something went wrong, Please try again later");
            ex.printStackTrace();
        }
    }

    public PaymentErrorConsumer(VoucherPresenter presenter, Activity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    public final VoucherPresenter presenter;
    public final Activity activity;


}
