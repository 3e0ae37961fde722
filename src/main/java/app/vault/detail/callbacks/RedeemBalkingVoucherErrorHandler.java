/*
 * Maps failures from the redeemBalkingVoucher chain in VaultRequestPresenter to either a forced
 * logout or an error shown on the attached view. The Activity serves as context for preferences
 * and for starting LoginActivity. The presenter supplies the view through getView, which throws if
 * no view was attached.
 */
package app.vault.detail.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;

import java.lang.annotation.Annotation;

import app.model.ApiResponse;
import io.reactivex.functions.Consumer;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.HttpException;
import com.crashlytics.android.Crashlytics;

/**
 * Error callback for redeemBalkingVoucher. An HttpException is handled by status; other
 * throwables are logged, clear loading and show a generic message.
 */
public final class RedeemBalkingVoucherErrorHandler<T> implements Consumer<Throwable> {
    public final Activity activity;
    public final VaultRequestPresenter presenter;

    public RedeemBalkingVoucherErrorHandler(VaultRequestPresenter presenter, Activity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public void accept(Throwable t) {
        // Logging and the Crashlytics report happen for every throwable before the status check.
        t.printStackTrace();
        Crashlytics.logException(t);
        if (t instanceof HttpException) {
            try {
                // Only code 401 triggers logout; other HTTP codes read the server's error body.
                if(((HttpException) t).response().code()==401){
                    // Unauthorized: clear the stored login data and open the login screen
                    SharedPreferences prf;
                    prf = activity.getSharedPreferences("Solvarex",Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = prf.edit();
                    edit.remove("Login");
                    edit.remove("Agent");
                    edit.remove("DataUser");
                    edit.remove("Session");
                    edit.remove("IsMerchant");
                    // apply commits in memory now and writes to disk asynchronously, so the keys
                    // are already gone for LoginActivity.
                    edit.apply();
                    Intent intent = new Intent(activity, LoginActivity.class);
                    activity.startActivity(intent);
                    // No loading reset here; the screens in this task are closed instead.
                    activity.finishAffinity();
                }else {
                    Converter<ResponseBody, ApiResponse> errorConverter
                            = RetrofitService.FACTORY.buildAppRetrofit().responseBodyConverter(ApiResponse.class, new Annotation[0]);

                    // Parses with the app Retrofit's converter for ApiResponse; an IOException or
                    // parse failure goes to the catch.
                    ApiResponse<?> error = errorConverter.convert(((HttpException) t).response().errorBody());
                    VaultRequestPresenter.getView(presenter).setLoading(false);
                    // Shows only errors[0]; for example, an empty errors list throws
                    // IndexOutOfBoundsException, which the catch turns into the generic message.
                    VaultRequestPresenter.getView(presenter).showError(error.getErrors().get(0));
                }
            } catch (Exception e) {
                VaultRequestPresenter.getView(presenter).setLoading(false);
                VaultRequestPresenter.getView(presenter).showError("Oops, Something went wrong, Please try again later");
                e.printStackTrace();
            }
        } else {
            // Non-HTTP throwables skip parsing and go straight to the generic message.
            VaultRequestPresenter.getView(presenter).setLoading(false);
            VaultRequestPresenter.getView(presenter).showError("Oops, Something went wrong, Please try again later");
        }
    }
}
