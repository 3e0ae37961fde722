/*
 * Handles failures of the checkPostPaid2 request started by VoucherPresenter, turning an RxJava
 * error into either a forced logout or a message on the presenter's PaymentView. Every throwable
 * is printed and sent to Crashlytics first, and only then sorted. An HTTP 401 wipes the stored
 * session keys and restarts at LoginActivity. Any other HTTP error shows the first message from
 * the server's ApiResponse body. Anything that throws along the way falls into the catch, which
 * shows a fixed generic text. A view must already be attached to the presenter, because getView
 * throws while none is set.
 */
package app.lanvolor.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;

import java.lang.annotation.Annotation;
import java.util.List;

import retrofit2.Converter;
import retrofit2.HttpException;

import app.model.ApiResponse;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

import okhttp3.ResponseBody;
import com.crashlytics.android.Crashlytics;

public final class ActivityErrorConsumer<T> implements Consumer {
    public final VoucherPresenter presenter;
    public final Activity activity;

    public ActivityErrorConsumer(VoucherPresenter voucherPresenter, Activity activity) {
        this.presenter = voucherPresenter;
        this.activity = activity;
    }

    @Override // Consumer
    public void accept(Object obj) {
        // Logging comes before the try, so every failure reaches Crashlytics, including ones whose
        // handling later throws.
        Throwable th = (Throwable) obj;
        th.printStackTrace();
        Crashlytics.logException(th);
        try {
            // Throwables that are not HttpException hide the loading indicator and show the
            // generic error message.
            if (th instanceof HttpException) {
                // A 401 means the session is no longer accepted. The five session keys are removed
                // from the Solvarex preferences and LoginActivity is started. finishAffinity then
                // closes this activity and those beneath it in the task, so Back cannot return to
                // a screen that needs the old session.
                if (((HttpException) th).response().code() == 401) {
                    SharedPreferences sharedPreferences = this.activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
                    if (sharedPreferences != null) {
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        edit.remove("Login");
                        edit.remove("Agent");
                        edit.remove("DataUser");
                        edit.remove("Session");
                        edit.remove("IsMerchant");
                        edit.apply();
                        Intent intent = new Intent(this.activity, LoginActivity.class);
                        this.activity.startActivity(intent);
                        this.activity.finishAffinity();
                        return;
                    }
                    // throwNpe throws a runtime exception, which the catch below turns into the
                    // generic message; every throwNpe in this method ends the same way.
                    Intrinsics.throwNpe();
                    throw null;
                }
                // Any non-401 body is parsed as an ApiResponse with the converter from the
                // Retrofit instance that buildAppRetrofit returns; an IOException while converting
                // lands in the catch.
                Converter<ResponseBody, ApiResponse> responseBodyConverter = RetrofitService.FACTORY.buildAppRetrofit().responseBodyConverter(ApiResponse.class, new Annotation[0]);
                Intrinsics.checkExpressionValueIsNotNull(responseBodyConverter, "RetrofitService.retrofit\u2026class.java, emptyArray())");
                ResponseBody errorBody = ((HttpException) th).response().errorBody();
                if (errorBody != null) {
                    ApiResponse convert = responseBodyConverter.convert(errorBody);
                    VoucherPresenter.getView(this.presenter).showLoading(false);
                    PaymentView view = VoucherPresenter.getView(this.presenter);
                    List<String> errors = convert.getErrors();
                    if (errors != null) {
                        // Only the first server message is shown. An empty list makes get(0) throw
                        // IndexOutOfBoundsException, which the catch turns into the generic text
                        // with the loading indicator hidden.
                        view.showError(errors.get(0));
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                VoucherPresenter.getView(this.presenter).showLoading(false);
                VoucherPresenter.getView(this.presenter).showError("Oops, Something went wrong, Please try again later");
            }
        } catch (Exception e) {
            // Reached by any exception thrown inside the try, including those from conversion,
            // from getView or from the view itself, so the loading indicator is hidden on every
            // failing path.
            VoucherPresenter.getView(this.presenter).showLoading(false);
            VoucherPresenter.getView(this.presenter).showError("Oops, Something went wrong, Please try again later");
            e.printStackTrace();
        }
    }
}
