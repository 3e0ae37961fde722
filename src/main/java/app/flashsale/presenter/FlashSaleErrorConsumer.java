/*
 * RxJava error consumer for the flash sale request. It prints the throwable and reports it to
 * Crashlytics, then picks a response: an HTTP 401 clears the stored login data and restarts at the
 * login screen, any other HTTP error has its body parsed as an ApiResponse whose first error is
 * shown, and any other throwable gets the fixed fallback message. The view comes from the
 * presenter, so attachView must have run first.
 */
package app.flashsale.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;

import java.lang.annotation.Annotation;

import app.model.ApiResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Converter;
import retrofit2.HttpException;
import io.reactivex.functions.Consumer;
import com.crashlytics.android.Crashlytics;

public final class FlashSaleErrorConsumer<T> implements Consumer {
    public final Activity activity;
    public final FlashSalePresenterImpl presenter;

    public FlashSaleErrorConsumer(FlashSalePresenterImpl presenter, Activity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public void accept(Object throwable) {
        ((Throwable)throwable).printStackTrace();
        Crashlytics.logException((Throwable)throwable);
        try {
            // A throwable that isn't an HttpException hides the loading indicator and shows the
            // fixed message.
            if (throwable instanceof HttpException) {
                if (((HttpException)throwable).response().code() == 401) {
                    // Unauthorized: clear the stored login data and go back to the login screen
                    SharedPreferences sharedPreferences = activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
                    if (sharedPreferences != null) {
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.remove("Login");
                        editor.remove("Agent");
                        editor.remove("DataUser");
                        editor.remove("Session");
                        editor.remove("IsMerchant");
                        // apply writes the removals asynchronously, so the login screen is started
                        // without waiting for the disk write.
                        editor.apply();

                        Intent goToLogin = new Intent(activity, LoginActivity.class);
                        activity.startActivity(goToLogin);
                        // finishAffinity closes this activity and those below it in the task with
                        // the same affinity, so back cannot return to screens that relied on the
                        // cleared session.
                        activity.finishAffinity();
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } else {
                    // Uses the app Retrofit's converter for ApiResponse, so the error body is
                    // parsed the same way as a normal response.
                    Converter converter =
                            RetrofitService.FACTORY.buildAppRetrofit()
                                    .responseBodyConverter(ApiResponse.class, new Annotation[0]);
                    Intrinsics.checkExpressionValueIsNotNull(converter, "RetrofitService.retrofit\u2026class.java, emptyArray())");
                    // A null error body, a null errors list, an empty errors list or a conversion
                    // IOException all throw inside the try, so each ends in the catch below with
                    // the fallback message.
                    if (((HttpException)throwable).response().errorBody() == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    ApiResponse<?> response = (ApiResponse<?>)converter.convert(((HttpException)throwable).response().errorBody());

                    FlashSaleView view = FlashSalePresenterImpl.getView(presenter);
                    view.showLoading(false);

                    view = FlashSalePresenterImpl.getView(presenter);
                    if (response.getErrors() == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    view.showMessage(response.getErrors().get(0));
                }
            } else {
                FlashSaleView view = FlashSalePresenterImpl.getView(presenter);
                view.showLoading(false);
                view.showMessage("Oops, Something went wrong, Please try again later");
            }
        }
        catch (Exception e)
        {
            // Whatever failed above, the catch still hides the loading indicator and shows the
            // fallback message.
            FlashSaleView view = FlashSalePresenterImpl.getView(presenter);
            view.showLoading(false);
            FlashSaleView view2 = FlashSalePresenterImpl.getView(presenter);
            view2.showMessage("Oops, Something went wrong, Please try again later");
            e.printStackTrace();
        }
    }
}
