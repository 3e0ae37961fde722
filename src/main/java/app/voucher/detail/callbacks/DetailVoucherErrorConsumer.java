/*
 * Error callback for fetchDetailVoucher. It prints and reports the throwable, then branches on its
 * type. A non-HTTP error hides loading and shows the generic message. A 401 removes the stored
 * session keys and restarts at LoginActivity. Any other status parses the error body into
 * ErrorResponse and shows its first message. Any exception raised while handling these cases falls
 * to the catch, which hides loading and shows the generic message.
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

public final class DetailVoucherErrorConsumer<T> implements Consumer {
    public final Activity activity;
    public final DetailVoucherPresenterImpl presenter;

    /**
     * Unlike CheckVaultErrorConsumer, loading is hidden inside each branch rather than up front,
     * and the 401 path never hides it before leaving for the login screen.
     */
    @Override
    public final void accept(Object throwable) {
        ((Throwable) throwable).printStackTrace();
        Crashlytics.logException((Throwable) throwable);

        try {
            Throwable throwable1 = (Throwable) throwable;

            // Non-HTTP errors clear loading and show the generic message after the report.
            if (!(throwable1 instanceof HttpException)) {
                DetailVoucherPresenterImpl.getView(this.presenter).showLoading(false);
                DetailVoucherPresenterImpl.getView(this.presenter).showError("Oops, Something went wrong, Please try again later");
                return;
            }

            // user logout
            if (((HttpException) throwable).response().code() == 401) {
                // The key list matches CheckVaultErrorConsumer; both must change together. If the
                // preferences object were null, the throw lands in the catch below.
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
                    // finishAffinity also closes the activities beneath this one in the task, so
                    // login becomes the only screen left.
                    activity.finishAffinity();
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }

            } else {
                // A converter from this Retrofit instance decodes the error JSON into
                // ErrorResponse.
                Converter<ResponseBody, ErrorResponse> converter = RetrofitService.FACTORY.buildAppRetrofit()
                        .responseBodyConverter(ErrorResponse.class, new Annotation[0]);
                Intrinsics.checkExpressionValueIsNotNull(converter, "RetrofitService.retrofit\u2026class.java, emptyArray())");
                ResponseBody responseBody = ((HttpException) throwable).response().errorBody();
                if (responseBody != null) {
                    ErrorResponse errorIdentitas = converter.convert(responseBody);
                    // Loading is hidden only after convert succeeds; if convert throws, the catch
                    // block hides it instead.
                    DetailVoucherPresenterImpl.getView(this.presenter).showLoading(false);
                    BaseView view = DetailVoucherPresenterImpl.getView(this.presenter);
                    List<String> errors = errorIdentitas.getErrors();

                    if (errors == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }

                    // Only the first message is shown, and an empty list throws at get(0) into the
                    // catch.
                    view.showError(errors.get(0));
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }

            }
        } catch (Exception exception) {
            // A missing body, null list, empty list or parse failure all land here, so the
            // indicator is still cleared and the user sees a message.
            DetailVoucherPresenterImpl.getView(this.presenter).showLoading(false);
            DetailVoucherPresenterImpl.getView(this.presenter).showError("Oops, Something went wrong, Please try again later");
            exception.printStackTrace();
        }

    }

    public DetailVoucherErrorConsumer(DetailVoucherPresenterImpl presenter, Activity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }
}
