/*
 * Handles failures of the redeem-method list request started by
 * VoucherPresenter.loadRedeemMethods. After the throwable is logged and reported, a 401 response
 * removes the stored login keys, opens the login screen and finishes the task's activities. Any
 * other HTTP status has its error body converted to ApiResponse, and the first error string is
 * shown. A non-HTTP throwable, or an exception raised while doing any of this, shows the generic
 * retry message and turns the loader off.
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

public final class RedeemMethodErrorHandler<T> implements Consumer {
    public final Activity activity;
    public final VoucherPresenter presenter;

    public RedeemMethodErrorHandler(VoucherPresenter voucherPresenter, Activity activity) {
        this.presenter = voucherPresenter;
        this.activity = activity;
    }

    @Override
    public void accept(Object obj) {
        Throwable detail = (Throwable) obj;
        detail.printStackTrace();
        Crashlytics.logException(detail);
        try {
            if (detail instanceof HttpException) {
                // Only the status code is checked here; the body of a 401 response is never read.
                if (((HttpException) detail).response().code() == 401) {
                    // Session expired: clear the stored login and go back to the login screen
                    SharedPreferences loginSession = this.activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
                    if (loginSession == null) {
                        Intrinsics.throwNpe();
                    }
                    SharedPreferences.Editor editor = loginSession.edit();
                    editor.remove("Login");
                    editor.remove("Agent");
                    editor.remove("DataUser");
                    editor.remove("Session");
                    editor.remove("IsMerchant");
                    editor.apply();
                    this.activity.startActivity(new Intent(this.activity, LoginActivity.class));
                    this.activity.finishAffinity();
                    return;
                } else {
                    // The converter reads the raw error body, which OkHttp lets a caller consume
                    // only once, into ApiResponse.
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
                    // For example, an error list of "Voucher expired" and "Out of stock" shows
                    // only "Voucher expired".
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
