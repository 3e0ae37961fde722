/*
 * Error callback paired with GeneratedVouchersConsumer in loadGeneratedVouchers, running on the
 * main thread. It picks one of three outcomes. An HTTP 401 clears the stored login state and sends
 * the user to LoginActivity. Any other HTTP error shows the first message decoded from the
 * response's error body. Every other failure, and every exception raised while handling an HTTP
 * error, shows the fixed generic message. The view is reached through
 * VoucherListPresenterImpl.getView, so a view must be attached when this runs.
 */
package app.voucherlist.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.model.ErrorResponse;
import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;

import java.lang.annotation.Annotation;
import java.net.HttpURLConnection;
import java.util.List;

import com.crashlytics.android.Crashlytics;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.HttpException;

/**
 * Error handler for the generated voucher request. Every error is printed and reported first. Only
 * HttpException is handled further; any other error hides loading and shows the generic message.
 */
public final class GeneratedVouchersErrorConsumer<T> implements Consumer<Throwable> {
    public final VoucherListPresenterImpl presenter;
    /**
     * Supplies the preferences and the context for the login Intent; the presenter field gives
     * access to the view.
     */
    public final Activity activity;

    public GeneratedVouchersErrorConsumer(VoucherListPresenterImpl voucherListPresenterImpl, Activity activity) {
        this.presenter = voucherListPresenterImpl;
        this.activity = activity;
    }

    @Override
    public final void accept(Throwable throwable) {
        throwable.printStackTrace();
        Crashlytics.logException(throwable);
        try {
            if (throwable instanceof HttpException) {
                ErrorResponse errorResponse;
                // Only 401 takes the logout branch; a 403 or 500, for example, goes on to parse
                // the error body.
                if (((HttpException) throwable).response().code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    SharedPreferences sharedPreferences = this.activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
                    // If getSharedPreferences returned null, the else branch throws through
                    // throwNpe and the catch shows the generic message without logging out.
                    if (sharedPreferences != null) {
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        edit.remove("Login");
                        edit.remove("Agent");
                        edit.remove("DataUser");
                        edit.remove("Session");
                        edit.remove("IsMerchant");
                        edit.apply();
                        // Session expired: send the user back to the login screen
                        Intent intent = new Intent(this.activity, LoginActivity.class);
                        this.activity.startActivity(intent);
                        this.activity.finishAffinity();
                        return;
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }
                Converter responseBodyConverter = RetrofitService.FACTORY.buildAppRetrofit().responseBodyConverter(ErrorResponse.class, new Annotation[0]);
                Intrinsics.checkExpressionValueIsNotNull(responseBodyConverter, "RetrofitService.retrofit\u2026class.java, emptyArray())");
                ResponseBody errorBody = ((HttpException) throwable).response().errorBody();
                if (errorBody != null) {
                    // convert can throw an IOException on a malformed body, and like the null
                    // checks here that lands in the catch.
                    errorResponse = (ErrorResponse) responseBodyConverter.convert(errorBody);
                    VoucherListPresenterImpl.getView(this.presenter).showLoading(false);
                    VoucherListView view = VoucherListPresenterImpl.getView(this.presenter);
                    List errors = errorResponse.getErrors();
                    if (errors != null) {
                        // errors.get(0) throws on an empty list, which also ends in the generic
                        // message rather than an empty error.
                        view.showError((String) errors.get(0));
                        return;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.throwNpe();
                throw null;
            } else {
                VoucherListPresenterImpl.getView(this.presenter).showLoading(false);
                VoucherListPresenterImpl.getView(this.presenter).showError("Oops, Something went wrong, Please try again later");
            }
        } catch (Exception e) {
            // Hides loading and shows the generic message for any failure inside the try, then
            // prints this second stack trace.
            VoucherListPresenterImpl.getView(this.presenter).showLoading(false);
            VoucherListPresenterImpl.getView(this.presenter).showError("Oops, Something went wrong, Please try again later");
            e.printStackTrace();
        }
    }
}
