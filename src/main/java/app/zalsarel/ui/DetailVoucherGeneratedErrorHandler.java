/*
 * Turns a failed voucher request into an outcome on screen, and VoucherPresenter uses it as the
 * error consumer for createVoucher and loadVoucherForEdit. accept logs every throwable first, then
 * branches on the HTTP status. A 401 wipes five login keys and restarts at the login screen. Other
 * codes parse the error body through a Retrofit converter. Anything else, or any exception raised
 * while handling, falls back to a fixed message shown through VoucherPresenter.getView.
 */
package app.zalsarel.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.crashlytics.android.Crashlytics;
import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;

import java.lang.annotation.Annotation;
import java.util.List;

import app.model.ApiResponse;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.HttpException;

/**
 * Error consumer for the generated-voucher detail request. A 401 ends the session. Other HTTP
 * errors show the server's first error text. Any other throwable is printed, reported to
 * Crashlytics and shows the generic message.
 */
public final class DetailVoucherGeneratedErrorHandler<T> implements Consumer {
    public final Activity activity;
    public final VoucherPresenter presenter;

    public DetailVoucherGeneratedErrorHandler(VoucherPresenter voucherPresenter, Activity activity) {
        this.presenter = voucherPresenter;
        this.activity = activity;
    }

    @Override
    public void accept(Object obj) {
        // Logging runs before any branch, so HTTP errors, 401 included, are also printed and
        // reported to Crashlytics.
        Throwable detail = (Throwable) obj;
        detail.printStackTrace();
        Crashlytics.logException(detail);
        try {
            if (detail instanceof HttpException) {
                if (((HttpException) detail).response().code() == 401) {
                    // Session expired: clear the stored login and go back to the login screen
                    SharedPreferences loginSession = this.activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
                    if (loginSession == null) {
                        Intrinsics.throwNpe();
                    }
                    // The five keys are removed in one batch; apply updates the in-memory
                    // preferences at once and writes to disk in the background.
                    SharedPreferences.Editor editor = loginSession.edit();
                    editor.remove("Login");
                    editor.remove("Agent");
                    editor.remove("DataUser");
                    editor.remove("Session");
                    editor.remove("IsMerchant");
                    editor.apply();
                    this.activity.startActivity(new Intent(this.activity, LoginActivity.class));
                    // finishAffinity closes this activity and those below it in the same task, so
                    // back cannot return to the voucher screens; the view's loading state is left
                    // untouched on this path.
                    this.activity.finishAffinity();
                    return;
                } else {
                    // A new Retrofit instance is built just to get the converter that parses the
                    // error body as ApiResponse.
                    Converter<ResponseBody, ApiResponse> converter = RetrofitService.FACTORY.buildAppRetrofit().responseBodyConverter(
                            ApiResponse.class, new Annotation[0]);
                    ResponseBody errorBody = ((HttpException) detail).response().errorBody();
                    if (errorBody == null) {
                        Intrinsics.throwNpe();
                    }
                    ApiResponse err = converter.convert(errorBody);
                    VoucherPresenter.getView(this.presenter).setLoading(false);
                    BelroRoView view = VoucherPresenter.getView(this.presenter);
                    List<String> errors = err.getErrors();
                    if (errors == null) {
                        Intrinsics.throwNpe();
                    }
                    // Only the first server message is shown; a null or empty error list throws,
                    // and the catch below turns that into the generic message.
                    view.showError(errors.get(0));
                    return;
                }
            }
            VoucherPresenter.getView(this.presenter).setLoading(false);
            VoucherPresenter.getView(this.presenter).showError("Oops, Something went wrong, Please try again later");
        } catch (Exception e) {
            VoucherPresenter.getView(this.presenter).setLoading(false);
            VoucherPresenter.getView(this.presenter).showError("Oops, Something went wrong, Please try again later");
            e.printStackTrace();
        }
    }
}
