/*
 * RxJava error consumer for the voucher presenter's requests. Every throwable is printed and
 * reported to Crashlytics. It is then routed by type and status code, either to the view obtained
 * through VoucherPresenter.getView or, on a 401, to the login screen. Any exception raised while
 * handling ends in the catch, which clears loading and shows the generic message. That includes
 * the NullPointerExceptions thrown on purpose for a missing preferences object, body or error
 * list. The activity is used only for preferences and navigation.
 */
package app.zalsarel.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;

import java.lang.annotation.Annotation;
import java.util.List;

import app.model.ErrorResponse;
import io.reactivex.functions.Consumer;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.HttpException;
import com.crashlytics.android.Crashlytics;

/**
 * Failure handler. A 401 clears the stored session and goes back to login. Other HTTP errors show
 * the server's first error message. Non-HTTP errors are logged, clear loading and show a generic message.
 */
public final class ApiErrorHandler<T> implements Consumer<Throwable> {
    public final Activity activity;
    public final VoucherPresenter presenter;

    public ApiErrorHandler(VoucherPresenter voucherPresenter, Activity activity) {
        this.presenter = voucherPresenter;
        this.activity = activity;
    }

    @Override
    public final void accept(Throwable th) {
        // Logging sits before the try, so it runs for every throwable, 401s included.
        th.printStackTrace();
        Crashlytics.logException(th);
        try {
            if (!(th instanceof HttpException)) {
                VoucherPresenter.getView(this.presenter).setLoading(false);
                VoucherPresenter.getView(this.presenter).showError("Oops, Something went wrong, Please try again later");
                return;
            }
            // A 401 removes the five session keys from the Solvarex preferences, opens
            // LoginActivity and calls finishAffinity, so back cannot return to this task.
            if (((HttpException) th).response().code() == 401) {
                // A null preferences object throws below, so the catch shows the generic message
                // and no navigation happens.
                SharedPreferences sharedPreferences = this.activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
                if (sharedPreferences != null) {
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.remove("Login");
                    edit.remove("Agent");
                    edit.remove("DataUser");
                    edit.remove("Session");
                    edit.remove("IsMerchant");
                    // apply queues the write asynchronously, so login starts without waiting for
                    // the disk.
                    edit.apply();
                    Intent intent = new Intent(this.activity, LoginActivity.class);
                    this.activity.startActivity(intent);
                    this.activity.finishAffinity();
                    return;
                }
                throw new NullPointerException();
            }
            // The converter from the app's Retrofit turns the error body into an ErrorResponse; a
            // body it cannot parse throws into the catch.
            Converter converter = RetrofitService.FACTORY.buildAppRetrofit()
                    .responseBodyConverter(ErrorResponse.class, new Annotation[0]);
            ResponseBody errorBody = ((HttpException) th).response().errorBody();
            if (errorBody != null) {
                ErrorResponse errorResponse = (ErrorResponse) converter.convert(errorBody);
                VoucherPresenter.getView(this.presenter).setLoading(false);
                BelroRoView view = VoucherPresenter.getView(this.presenter);
                // Only the first error is shown; an empty list makes get(0) throw
                // IndexOutOfBoundsException, which the catch turns into the generic message.
                List errors = errorResponse.getErrors();
                if (errors != null) {
                    view.showError((String) errors.get(0));
                } else {
                    throw new NullPointerException();
                }
            } else {
                throw new NullPointerException();
            }
        } catch (Exception e) {
            // Loading is cleared again because the failure may come before the earlier setLoading
            // call, for example during conversion.
            VoucherPresenter.getView(this.presenter).setLoading(false);
            VoucherPresenter.getView(this.presenter).showError("Oops, Something went wrong, Please try again later");
            e.printStackTrace();
        }
    }
}
