/*
 * Handles errors from the redeem history request. It first prints each failure and reports it to
 * Crashlytics, then sorts it into one of three outcomes. A 401 response wipes the stored session
 * and opens the login screen. Any other HTTP error has its body parsed as an ApiResponse, and its
 * first error message is shown. Everything else, and any failure during handling, hides the
 * progress indicator and shows a generic toast.
 */
package app.merchant.history.redeem;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;

import app.model.ApiResponse;
import com.crashlytics.android.Crashlytics;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.lang.annotation.Annotation;
import java.util.List;

import okhttp3.ResponseBody;
import org.jetbrains.annotations.NotNull;
import retrofit2.Converter;
import retrofit2.HttpException;

/**
 * Holds the presenter only to reach its view through the static getView, and holds the activity
 * for preferences and navigation.
 */
public final class RedeemHistoryErrorConsumer<T> implements Consumer<Throwable> {
    public final RedeemHistoryPresenterImpl presenter;
    public final Activity activity;

    public RedeemHistoryErrorConsumer(RedeemHistoryPresenterImpl redeemHistoryPresenterImpl, Activity activity) {
        this.presenter = redeemHistoryPresenterImpl;
        this.activity = activity;
    }

    @Override
    public final void accept(@NotNull Throwable error) {
        error.printStackTrace();
        Crashlytics.logException(error);
        // Every step inside the try is guarded. A null error body, a null errors list, an empty
        // list (where get(0) throws IndexOutOfBoundsException) or a conversion failure all fall to
        // the catch, which shows the generic message.
        try {
            if (error instanceof HttpException) {
                if (((HttpException) error).response().code() == 401) {
                    SharedPreferences spInflate = this.activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
                    if (spInflate != null) {
                        // Removes the five session keys in one editor, and apply writes them
                        // asynchronously, so the login screen starts with no stored session.
                        SharedPreferences.Editor editor = spInflate.edit();
                        editor.remove("Login");
                        editor.remove("Agent");
                        editor.remove("DataUser");
                        editor.remove("Session");
                        editor.remove("IsMerchant");
                        editor.apply();
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    this.activity.startActivity(new Intent(this.activity, LoginActivity.class));
                    // finishAffinity closes this activity and those below it in the task, so
                    // pressing back on login cannot return to signed-in screens. The return skips
                    // every view update, leaving the progress indicator as it was.
                    this.activity.finishAffinity();
                    return;
                }
                // Decodes the error body with the app's own Retrofit converter, using the same
                // ApiResponse shape as successful replies.
                Converter errorConverter = RetrofitService.FACTORY.buildAppRetrofit().responseBodyConverter(ApiResponse.class, new Annotation[0]);
                Intrinsics.checkExpressionValueIsNotNull(errorConverter, "RetrofitService.retrofit…class.java, emptyArray())");
                ResponseBody errorBody = ((HttpException) error).response().errorBody();
                if (errorBody == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                ApiResponse response = (ApiResponse) errorConverter.convert(errorBody);
                RedeemHistoryPresenterImpl.getView(this.presenter).showProgress(false);
                List<String> errors = response.getErrors();
                if (errors == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                RedeemHistoryPresenterImpl.getView(this.presenter).showToast(errors.get(0));
            } else {
                RedeemHistoryPresenterImpl.getView(this.presenter).showProgress(false);
                RedeemHistoryPresenterImpl.getView(this.presenter).showToast("Oops, Something went wrong, Please try again later");
            }
        } catch (Exception e) {
            RedeemHistoryPresenterImpl.getView(this.presenter).showProgress(false);
            RedeemHistoryPresenterImpl.getView(this.presenter).showToast("Oops, Something went wrong, Please try again later");
            e.printStackTrace();
        }
    }
}
