/*
 * RxJava error callback for the bank list request. It prints the throwable and reports it to
 * Crashlytics, then branches on HTTP errors. A 401 removes five stored session keys, starts
 * LoginActivity and finishes the task's activities. Any other HTTP code parses the error body into
 * an ErrorResponse and shows its first message.
 */
package app.merchant.banner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.model.ErrorResponse;
import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;

import java.lang.annotation.Annotation;
import java.util.List;

import retrofit2.Converter;
import retrofit2.HttpException;
import com.crashlytics.android.Crashlytics;

public final class BankListErrorConsumer<T> implements Consumer {
    /**
     * The activity is used to read SharedPreferences and to launch LoginActivity. The presenter
     * supplies the view through MerchantPresenter.getView.
     */
    public BankListErrorConsumer(MerchantPresenter presenter, Activity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public void accept(Object obj) {
        Throwable it = (Throwable) obj;
        it.printStackTrace();
        // pass the error on to an external handler
        Crashlytics.logException(it);

        try {
            // Other throwables are printed and passed on, and loading is hidden. No message: the
            // gallery's showError reloads this request, which would loop while the failure lasts.
            if (it instanceof HttpException) {
                // The 401 path never calls showLoading(false). Instead, finishAffinity below
                // finishes this activity and those beneath it in the same task.
                if (((HttpException)it).response().code() == 401) {
                    SharedPreferences sharedPref = activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
                    if (sharedPref != null) {
                        // clear the stored session data
                        SharedPreferences.Editor editor = sharedPref.edit();
                        editor.remove("Login");
                        editor.remove("Agent");
                        editor.remove("DataUser");
                        editor.remove("Session");
                        editor.remove("IsMerchant");
                        // apply updates the in-memory values at once and writes them to disk in
                        // the background, so the launch below does not wait for the write.
                        editor.apply();

                        // back to the login screen
                        Intent intentLogin = new Intent(activity, LoginActivity.class);
                        activity.startActivity(intentLogin);
                        activity.finishAffinity();
                    } else {
                        Intrinsics.throwNpe();
                    }
                } else {
                    // A converter from the app's Retrofit instance parses the error body into
                    // ErrorResponse. A missing body, a parse failure or a null errors list throws
                    // into the catch below.
                    Converter converter = RetrofitService.FACTORY.buildAppRetrofit().responseBodyConverter(ErrorResponse.class, new Annotation[0]);
                    ResponseBody errorBody = ((HttpException)it).response().errorBody();
                    if (errorBody == null) {
                        Intrinsics.throwNpe();
                    }
                    ErrorResponse convertError = (ErrorResponse)converter.convert(errorBody);

                    MerchantPresenter.getView(presenter).showLoading(false);
                    ChangeMerchantView view = MerchantPresenter.getView(presenter);
                    List errors = convertError.getErrors();
                    if (errors == null) {
                        Intrinsics.throwNpe();
                    }

                    // Only the first message is shown. An empty errors list makes get(0) throw
                    // IndexOutOfBoundsException, which the catch turns into the generic message.
                    view.showError((String)errors.get(0));
                }
            } else {
                MerchantPresenter.getView(presenter).showLoading(false);
            }
        } catch (Exception e) {
            // any failure while handling the error ends in a generic message
            MerchantPresenter.getView(presenter).showLoading(false);
            MerchantPresenter.getView(presenter).showError("Oops, Something went wrong, Please try again later");
            e.printStackTrace();
        }
    }

    public final MerchantPresenter presenter;
    public final Activity activity;
}
