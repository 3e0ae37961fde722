/*
 * Handles failures from loadBlogsPaged. It hides loading, prints the throwable and reports it to
 * Crashlytics, then acts further only on an HttpException. A 401 clears the stored session and
 * opens login. Any other HTTP status parses the error body as ApiResponse and shows its first
 * error. Any exception raised along the way, including the explicit null throws, ends in the
 * generic error message.
 */
package app.blog.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;

import java.lang.annotation.Annotation;
import java.util.List;

import app.base.BaseView;
import app.model.ApiResponse;
import com.crashlytics.android.Crashlytics;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.HttpException;

public final class ErrorConsumer<T> implements Consumer<Throwable> {
   public final BlogPresenter presenter;
   public final Activity activity;

   @Override
   public final void accept(Throwable t) {
      BlogPresenter.getView(this.presenter).setLoadingVisible(false);
      t.printStackTrace();
      Crashlytics.logException(t);

      try {
         // Non-HTTP failures, such as connection errors, return without showing any message; only
         // the hidden loading bar and the log reflect them.
         if (!(t instanceof HttpException)) {
            return;
         }

         // On 401, five session keys are removed from the "Solvarex" preferences. LoginActivity
         // then starts and finishAffinity closes this task's activities, so back cannot return
         // here.
         if (((HttpException)t).response().code() == 401) {
            // Unauthorized: clear the stored session and go back to login
            SharedPreferences preferences = this.activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
            if (preferences != null) {
               SharedPreferences.Editor editor = preferences.edit();
               editor.remove("Login");
               editor.remove("Agent");
               editor.remove("DataUser");
               editor.remove("Session");
               editor.remove("IsMerchant");
               editor.apply();
               Intent intent = new Intent(this.activity, LoginActivity.class);
               this.activity.startActivity(intent);
               this.activity.finishAffinity();
               return;
            }

            Intrinsics.throwNpe();
         } else {
            // The converter comes from the app's Retrofit instance, so the error body is parsed
            // the same way as a normal response.
            Converter converter = RetrofitService.FACTORY.buildAppRetrofit().responseBodyConverter(ApiResponse.class, new Annotation[0]);
            Intrinsics.checkExpressionValueIsNotNull(converter, "RetrofitService.retrofit…class.java, emptyArray())");
            ResponseBody errorBody = ((HttpException)t).response().errorBody();
            if (errorBody != null) {
               ApiResponse response = (ApiResponse)converter.convert(errorBody);
               BaseView view = BlogPresenter.getView(this.presenter);
               List<String> errors = response.getErrors();
               if (errors != null) {
                  // Only the first message is shown: errors ["A", "B"] shows A. An empty list
                  // throws IndexOutOfBoundsException, which the catch turns into the generic
                  // message.
                  view.showError(errors.get(0));
               } else {
                  Intrinsics.throwNpe();
               }
               return;
            }

            Intrinsics.throwNpe();
         }
      } catch (Exception e) {
         // This runs when parsing fails, when the body or the error list is null, or when the list
         // is empty.
         BlogPresenter.getView(this.presenter).showError("Oops, Something went wrong, Please try again later");
         e.printStackTrace();
      }

   }

   public ErrorConsumer(BlogPresenter presenter, Activity activity) {
      super();
      this.presenter = presenter;
      this.activity = activity;
   }
}
