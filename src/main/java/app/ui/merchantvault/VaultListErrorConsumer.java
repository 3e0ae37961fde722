/*
 * Follows the category error handler step for step, but serves the vault list request. Every error
 * is printed and sent to Crashlytics before any branch runs. The view comes from the presenter's
 * static getView, so attachView must have been called. An exception raised while handling an error
 * lands in the catch block and shows the fixed fallback text.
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

/**
 * Error handler for the vault list request. Non-HTTP errors show the fixed fallback. A 401 ends the
 * session. Any other HTTP error shows the first server message, or a fixed fallback.
 */
public final class VaultListErrorConsumer<T> implements Consumer {
   public final MerchantVaultPresenterImpl presenter;
   /**
    * Used on a 401 to read preferences, launch LoginActivity and finish the task's activities.
    */
   public final Activity activity;

   public VaultListErrorConsumer(MerchantVaultPresenterImpl presenter, Activity activity) {
      this.presenter = presenter;
      this.activity = activity;
   }

   @Override
   public void accept(Object error) {
      Throwable throwable = (Throwable)error;
      throwable.printStackTrace();
      Crashlytics.logException(throwable);

      try {
         // Non-HTTP failures end loading and show the fixed fallback message.
         if (!(throwable instanceof HttpException)) {
            MerchantVaultPresenterImpl.getView(this.presenter).showLoading(false);
            MerchantVaultPresenterImpl.getView(this.presenter).showError("Oops, Something went wrong, Please try again later");
            return;
         }

         // On a 401, the loading indicator is not turned off and no error is shown; the activity
         // stack is replaced by the login screen.
         if (((HttpException)throwable).response().code() == 401) {
            // Session is no longer valid: clear the stored login data and return to the login screen.
            SharedPreferences sharedPreferences = this.activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
            if (sharedPreferences == null) {
               Intrinsics.throwNpe();
               throw null;
            }

            SharedPreferences.Editor editor = sharedPreferences.edit();
            // The five session keys are removed in one apply, which writes asynchronously. Keys
            // such as "Language" stay.
            editor.remove("Login");
            editor.remove("Agent");
            editor.remove("DataUser");
            editor.remove("Session");
            editor.remove("IsMerchant");
            editor.apply();
            Intent intent = new Intent(this.activity, LoginActivity.class);
            this.activity.startActivity(intent);
            // finishAffinity ends this activity and those below it in the task, so pressing back
            // from login cannot reach the vault screen.
            this.activity.finishAffinity();
            return;
         }

         // A new Retrofit is built on each such error only to get a converter from the error body
         // to ApiResponse.
         Converter converter = RetrofitService.FACTORY.buildAppRetrofit().responseBodyConverter(ApiResponse.class, new Annotation[0]);
         Intrinsics.checkExpressionValueIsNotNull(converter, "RetrofitService.retrofit…class.java, emptyArray())");
         ResponseBody errorBody = ((HttpException)throwable).response().errorBody();
         if (errorBody == null) {
            Intrinsics.throwNpe();
            throw null;
         }

         // A body the converter cannot parse throws here and goes to the catch block.
         ApiResponse response = (ApiResponse)converter.convert(errorBody);
         MerchantVaultPresenterImpl.getView(this.presenter).showLoading(false);
         MerchantVaultView view = MerchantVaultPresenterImpl.getView(this.presenter);
         List<String> errors = response.getErrors();
         if (errors == null) {
            Intrinsics.throwNpe();
            throw null;
         }

         // Shows only the first message; with errors ["Invalid filter", "Expired"] the user sees
         // "Invalid filter". A null list or an empty one throws, and the fallback text is shown
         // instead.
         view.showError(errors.get(0));
      } catch (Exception exception) {
         MerchantVaultPresenterImpl.getView(this.presenter).showLoading(false);
         MerchantVaultPresenterImpl.getView(this.presenter).showError("Oops, Something went wrong, Please try again later");
         exception.printStackTrace();
      }
   }
}
