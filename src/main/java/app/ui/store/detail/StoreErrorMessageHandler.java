/*
 * RxJava error consumer for a VoucherPresenter request that hides the progress indicator first,
 * logs the failure to Crashlytics, and then reports it on the view. An HTTP 401 removes the stored
 * session keys and restarts at the login screen. Other HTTP errors show the first message decoded
 * from the error body as an ErrorResponse. Any other error, and any exception while decoding, ends
 * in the catch block's generic message.
 */
package app.ui.store.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.base.BaseView;
import app.model.ErrorResponse;

import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;

import io.reactivex.functions.Consumer;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.HttpException;
import com.crashlytics.android.Crashlytics;

public final class StoreErrorMessageHandler<T> implements Consumer {
    public final VoucherPresenter presenter;
    public final Activity activity;

    public StoreErrorMessageHandler(VoucherPresenter presenter, Activity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public final void accept(Object error) {
        Throwable throwable = (Throwable)error;
        // Because progress is hidden before any branch, it is hidden on every path, including the
        // 401 redirect.
        VoucherPresenter.getView(presenter).showProgress(false);
        throwable.printStackTrace();
        Crashlytics.logException(throwable);
        try {
            if (!(throwable instanceof HttpException)) {
                // throw null raises a NullPointerException, so a non-HTTP error goes to the catch
                // block below and shows the generic message.
                throw null;
            }
            // An expired session clears the stored login data and returns to login
            if (((HttpException)throwable).response().code() == 401) {
                SharedPreferences preferences = activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
                if (preferences == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                SharedPreferences.Editor editor = preferences.edit();
                // The five session keys are removed together and saved asynchronously by apply().
                editor.remove("Login");
                editor.remove("Agent");
                editor.remove("DataUser");
                editor.remove("Session");
                editor.remove("IsMerchant");
                editor.apply();
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.startActivity(intent);
                // This closes this activity and the ones below it in the task with the same
                // affinity, so Back does not return into the old session.
                activity.finishAffinity();
                return;
            }

            Converter converter = RetrofitService.FACTORY.buildAppRetrofit().responseBodyConverter(ErrorResponse.class, new Annotation[0]);
            Intrinsics.checkExpressionValueIsNotNull(converter, "RetrofitService.retrofit\u2026class.java, emptyArray())");
            ResponseBody errorBody = ((HttpException)throwable).response().errorBody();
            if (errorBody == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            // If the body does not parse as an ErrorResponse, convert throws and the generic
            // message is shown instead.
            ErrorResponse errorResponse = (ErrorResponse)converter.convert(errorBody);
            BaseView view = VoucherPresenter.getView(presenter);
            List<String> errors = errorResponse.getErrors();
            if (errors == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            // An empty errors list makes get(0) throw, which also lands in the catch block.
            view.showMessage(errors.get(0));
        } catch (Exception e) {
            VoucherPresenter.getView(presenter).showMessage("Oops, Something went wrong, Please try again later");
            e.printStackTrace();
        }
    }
}
