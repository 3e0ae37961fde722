/*
 * RxJava error callback for the category list request. Every error is printed and sent to
 * Crashlytics first, then sorted into three paths: non-HTTP failures, HTTP 401, and other HTTP
 * statuses, whose error body is parsed as an ApiResponse. The view is reached through
 * MerchantVaultPresenterImpl.getView, so attachView must have run before an error arrives. An
 * exception raised while handling, such as an error body that cannot be converted or an empty
 * error list, lands in the catch block, which shows the same fixed message.
 */
package app.ui.merchantvault;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.model.ApiResponse;

import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;

import java.lang.annotation.Annotation;
import java.util.List;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.HttpException;
import com.crashlytics.android.Crashlytics;

public final class CategoryListErrorConsumer<T> implements Consumer {
   public final MerchantVaultPresenterImpl presenter;
   /**
    * Needed on a 401 to read preferences, start LoginActivity and call finishAffinity.
    */
   public final Activity activity;

   public CategoryListErrorConsumer(MerchantVaultPresenterImpl presenter, Activity activity) {
      this.presenter = presenter;
      this.activity = activity;
   }

   @Override
   public void accept(Object error) {
      Throwable throwable = (Throwable)error;
      throwable.printStackTrace();
      Crashlytics.logException(throwable);

      try {
         // Errors other than HttpException end loading and show the fixed message here.
         if (!(throwable instanceof HttpException)) {
            MerchantVaultPresenterImpl.getView(this.presenter).showLoading(false);
            MerchantVaultPresenterImpl.getView(this.presenter).showError("Oops, Something went wrong, Please try again later");
            return;
         }

         // A 401 never calls showLoading or showError; the screen is replaced by the login flow
         // instead.
         if (((HttpException)throwable).response().code() == 401) {
            // Session is no longer valid: clear the stored login data and return to the login screen.
            SharedPreferences sharedPreferences = this.activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
            if (sharedPreferences == null) {
               Intrinsics.throwNpe();
               throw null;
            }

            SharedPreferences.Editor editor = sharedPreferences.edit();
            // Five keys are removed in one editor and written asynchronously by apply. Other
            // entries in "Solvarex", such as "Language", stay.
            editor.remove("Login");
            editor.remove("Agent");
            editor.remove("DataUser");
            editor.remove("Session");
            editor.remove("IsMerchant");
            editor.apply();
            Intent intent = new Intent(this.activity, LoginActivity.class);
            this.activity.startActivity(intent);
            // finishAffinity closes this activity and those below it in the task, so pressing back
            // from the login screen cannot return to the vault screen.
            this.activity.finishAffinity();
            return;
         }

         // A Retrofit instance is built here only to get a converter that turns the error body
         // into an ApiResponse, with no annotations passed.
         Converter converter = RetrofitService.FACTORY.buildAppRetrofit().responseBodyConverter(ApiResponse.class, new Annotation[0]);
         Intrinsics.checkExpressionValueIsNotNull(converter, "RetrofitService.retrofit…class.java, emptyArray())");
         ResponseBody errorBody = ((HttpException)throwable).response().errorBody();
         if (errorBody == null) {
            Intrinsics.throwNpe();
            throw null;
         }

         // If conversion throws, control moves to the catch block and the fixed message is shown.
         ApiResponse response = (ApiResponse)converter.convert(errorBody);
         MerchantVaultPresenterImpl.getView(this.presenter).showLoading(false);
         MerchantVaultView view = MerchantVaultPresenterImpl.getView(this.presenter);
         List<String> errors = response.getErrors();
         if (errors == null) {
            Intrinsics.throwNpe();
            throw null;
         }

         // Only the first server message is shown. A null list throws NullPointerException and an
         // empty list throws IndexOutOfBoundsException; both are caught below and replaced by the
         // fixed message.
         view.showError(errors.get(0));
      } catch (Exception exception) {
         MerchantVaultPresenterImpl.getView(this.presenter).showLoading(false);
         MerchantVaultPresenterImpl.getView(this.presenter).showError("Oops, Something went wrong, Please try again later");
         exception.printStackTrace();
      }
   }
}
