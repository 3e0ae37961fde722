/*
 * Handles failures of the topUpSuperPoint2 request from VaultRequestPresenter. A 401 clears the
 * stored session keys and sends the user to LoginActivity; other HTTP errors show the server's
 * first error message on the attached view. Both the presenter and an Activity are needed: the
 * presenter for the view, the Activity for preferences and navigation.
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
 * Error callback for topUpSuperPoint2. An HttpException is handled by status; any other throwable
 * is logged, clears loading and shows a generic error.
 */
public final class TopUpSuperPointErrorHandler<T> implements Consumer<Throwable> {
    public final VaultRequestPresenter presenter;
    /**
     * Context for preferences and LoginActivity; its task is finished on 401.
     */
    public final Activity activity;

    public TopUpSuperPointErrorHandler(VaultRequestPresenter presenter, Activity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) {
        throwable.printStackTrace();
        // Reported before branching, so even logouts reach Crashlytics.
        Crashlytics.logException(throwable);
        if (throwable instanceof HttpException) {
            try {
                if(((HttpException) throwable).response().code()==401){
                    // Unauthorized: clear the stored login data and open the login screen
                    SharedPreferences prf;
                    prf = activity.getSharedPreferences("Solvarex",Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = prf.edit();
                    edit.remove("Login");
                    edit.remove("Agent");
                    edit.remove("DataUser");
                    edit.remove("Session");
                    edit.remove("IsMerchant");
                    // apply makes the removals visible in memory immediately; the disk write
                    // follows.
                    edit.apply();
                    Intent intent = new Intent(activity, LoginActivity.class);
                    activity.startActivity(intent);
                    // Loading is not cleared on this path, since the task's screens are closed.
                    activity.finishAffinity();
                }else {
                    Converter<ResponseBody, ApiResponse> errorConverter
                            = RetrofitService.FACTORY.buildAppRetrofit().responseBodyConverter(ApiResponse.class, new Annotation[0]);
                    ApiResponse<?> error = errorConverter.convert(((HttpException) throwable).response().errorBody());
                    VaultRequestPresenter.getView(presenter).setLoading(false);
                    // Displays only the first error; an empty list throws, and the catch shows the
                    // generic text instead.
                    VaultRequestPresenter.getView(presenter).showError(error.getErrors().get(0));
                }
            } catch (Exception e) {
                // Covers parsing failures and any exception from the 401 branch.
                VaultRequestPresenter.getView(presenter).setLoading(false);
                VaultRequestPresenter.getView(presenter).showError("Oops, Something went wrong, Please try again later");
                e.printStackTrace();
            }
        } else {
            VaultRequestPresenter.getView(presenter).setLoading(false);
            VaultRequestPresenter.getView(presenter).showError("Oops, Something went wrong, Please try again later");
        }
    }
}
