/*
 * Error callback for the checkVault request, mirroring DetailVoucherErrorConsumer with a few
 * differences. It hides the loading indicator, prints and reports the throwable, then branches on
 * its type. A 401 clears the stored session keys and restarts at LoginActivity. Any other HTTP
 * status has its error body parsed into ErrorResponse, and the first message is shown. A non-HTTP
 * error returns silently.
 */
package app.voucher.detail.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;

import java.lang.annotation.Annotation;
import java.util.List;

import app.base.BaseView;
import app.model.ErrorResponse;
import com.crashlytics.android.Crashlytics;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.HttpException;

public final class CheckVaultErrorConsumer<T> implements Consumer {
    public final Activity activity;
    public final DetailVoucherPresenterImpl presenter;

    public CheckVaultErrorConsumer(DetailVoucherPresenterImpl detailVoucherPresenterImpl, Activity activity) {
        presenter = detailVoucherPresenterImpl;
        this.activity = activity;
    }

    @Override
    public final void accept(Object throwable) {
        // Loading is cleared before any branch, so every path hides the indicator, including the
        // silent non-HTTP return.
        DetailVoucherPresenterImpl.getView(presenter).showLoading(false);
        ((Throwable) throwable).printStackTrace();
        Crashlytics.logException((Throwable) throwable);
        try {
            Throwable throwable1 = (Throwable) throwable;

            // Only HttpException carries a status code and error body; anything else ends here
            // with no message to the user.
            if (!(throwable1 instanceof HttpException)) {
                return;
            }

            // user logout
            if (((HttpException) throwable).response().code() == 401) {
                // The same file and key set are removed in DetailVoucherErrorConsumer, so keep
                // both lists in step when session keys change.
                SharedPreferences sharedPreferences = activity
                        .getSharedPreferences("Solvarex", Context.MODE_PRIVATE);

                if (sharedPreferences != null) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.remove("Login");
                    editor.remove("Agent");
                    editor.remove("DataUser");
                    editor.remove("Session");
                    editor.remove("IsMerchant");
                    editor.apply();
                    Intent intent = new Intent(activity, LoginActivity.class);
                    activity.startActivity(intent);
                    // finishAffinity closes this activity and those below it in the task, so
                    // pressing back from login cannot reach the voucher screen.
                    activity.finishAffinity();
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }

            } else {
                // The converter from this Retrofit instance maps the error JSON onto
                // ErrorResponse.
                Converter<ResponseBody, ErrorResponse> converter = RetrofitService.FACTORY.buildAppRetrofit()
                        .responseBodyConverter(ErrorResponse.class, new Annotation[0]);
                Intrinsics.checkExpressionValueIsNotNull(converter, "RetrofitService.retrofit\u2026class.java, emptyArray())");
                ResponseBody responseBody = ((HttpException) throwable).response().errorBody();
                if (responseBody != null) {
                    ErrorResponse errorIdentitas = converter.convert(responseBody);
                    BaseView view = DetailVoucherPresenterImpl.getView(presenter);
                    List<String> errors = errorIdentitas.getErrors();

                    if (errors == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }

                    // Only the first message is shown. An empty list makes get(0) throw, and a
                    // null body, null list or convert failure also throws; the catch below turns
                    // each of these into the generic message.
                    view.showError(errors.get(0));
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }

            }
        } catch (Exception exception) {
            DetailVoucherPresenterImpl.getView(presenter).showError("Oops, Something went wrong, Please try again later");
            exception.printStackTrace();
        }

    }
}
