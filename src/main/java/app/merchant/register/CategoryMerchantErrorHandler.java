/*
 * Error callback for the merchant-category request, following the same three paths as
 * BankMerchantErrorHandler. The throwable is printed and reported first. A non-HTTP failure then
 * gets the generic message, HTTP 401 clears the session keys and opens the login screen, and any
 * other status shows the first message from the decoded ApiResponse error body. Failures inside
 * the handling itself are caught and fall back to the generic message.
 */
package app.merchant.register;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.model.ApiResponse;
import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;

import java.lang.annotation.Annotation;
import java.util.List;

import com.crashlytics.android.Crashlytics;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.HttpException;

public final class CategoryMerchantErrorHandler<T> implements Consumer
{
    public final MerchantPresenter presenter;
    public final Activity activity;

    @Override
    public void accept(Object e)
    {
        ((Throwable) e).printStackTrace();
        // Reporting happens outside the try, so a later exception never skips it.
        Crashlytics.logException((Throwable) e);
        try {
            // Non-HTTP failures hide the loading indicator and show the generic message.
            if (!(e instanceof HttpException)) {
                MerchantPresenter.getView(presenter).showLoading(false);
                MerchantPresenter.getView(presenter).showError("Oops, Something went wrong, Please try again later");
                return;
            }
            // Unauthorized: clear the stored session and go back to the login screen
            if (((HttpException) e).response().code() == 401) {
                // A null result falls through to throw null, and the catch
                // then shows the generic message without logging out.
                SharedPreferences sharedPreferences = activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
                if (sharedPreferences != null) {
                    // Removing these keys signs the user out locally; apply makes the change
                    // visible immediately and persists it asynchronously.
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.remove("Login");
                    editor.remove("Agent");
                    editor.remove("DataUser");
                    editor.remove("Session");
                    editor.remove("IsMerchant");
                    editor.apply();
                    Intent intent = new Intent(activity, LoginActivity.class);
                    activity.startActivity(intent);
                    // The login activity is started first, then finishAffinity removes this
                    // activity and those beneath it with the same affinity.
                    activity.finishAffinity();
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            Converter converter = RetrofitService.FACTORY.buildAppRetrofit().responseBodyConverter(ApiResponse.class, new Annotation[0]);
            Intrinsics.checkExpressionValueIsNotNull(converter, "RetrofitService.retrofit\u2026class.java, emptyArray())");
            // errorBody can be null; that path reaches throwNpe below and is shown as the generic
            // message.
            ResponseBody response = ((HttpException) e).response().errorBody();
            if (response != null) {
                ApiResponse data = (ApiResponse) converter.convert(response);
                MerchantPresenter.getView(presenter).showLoading(false);
                MerchantView view = MerchantPresenter.getView(presenter);
                List errors = data.getErrors();
                if (errors != null) {
                    // With errors ["Category not found"] the view shows that string. A null list
                    // throws through throwNpe and an empty one through get(0), and both end in the
                    // catch.
                    view.showError((String) errors.get(0));
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.throwNpe();
            throw null;
        } catch (Exception ex) {
            // Hiding the loading indicator here keeps it from spinning after any failure inside
            // the try.
            MerchantPresenter.getView(presenter).showLoading(false);
            MerchantPresenter.getView(presenter).showError("Oops, Something went wrong, Please try again later");
            ex.printStackTrace();
        }
    }

    public CategoryMerchantErrorHandler(MerchantPresenter presenter, Activity activity)
    {
        this.presenter = presenter;
        this.activity = activity;
    }
}
