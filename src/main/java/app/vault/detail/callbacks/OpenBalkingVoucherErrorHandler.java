/*
 * Turns failures from the openBalkingVoucher chain in VaultRequestPresenter into view updates or a
 * forced logout. The presenter gives access to the attached view through getView. The Activity
 * supplies the preferences file and the context for starting LoginActivity. The chain observes on
 * the main thread, so this handler may touch the UI directly.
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
 * Error callback for openBalkingVoucher. An HttpException is handled by status; any other
 * throwable is logged, the loading state is cleared and a generic message is shown.
 */
public final class OpenBalkingVoucherErrorHandler<T> implements Consumer<Throwable> {
    public final Activity activity;
    public final VaultRequestPresenter presenter;

    public OpenBalkingVoucherErrorHandler(VaultRequestPresenter presenter, Activity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public void accept(Throwable t) {
        // Every throwable is printed and reported to Crashlytics before branching, so 401 logouts
        // are recorded too.
        t.printStackTrace();
        Crashlytics.logException(t);
        if (t instanceof HttpException) {
            try {
                // Status 401 ends the session; any other HTTP status has its error body parsed.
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
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background.
                    edit.apply();
                    Intent intent = new Intent(activity, LoginActivity.class);
                    activity.startActivity(intent);
                    // This branch skips setLoading(false); finishAffinity closes this activity and
                    // those below it in the task.
                    activity.finishAffinity();
                }else {
                    Converter<ResponseBody, ApiResponse> errorConverter
                            = RetrofitService.FACTORY.buildAppRetrofit().responseBodyConverter(ApiResponse.class, new Annotation[0]);
                    ApiResponse<?> error = errorConverter.convert(((HttpException) t).response().errorBody());
                    VaultRequestPresenter.getView(presenter).setLoading(false);
                    // Only the first server error is shown; an empty errors list or an unparsable
                    // body throws and is handled by the catch below.
                    VaultRequestPresenter.getView(presenter).showError(error.getErrors().get(0));
                }
            } catch (Exception e) {
                // Catches failures from either branch, so a broken error body still ends in the
                // generic message with loading cleared.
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
