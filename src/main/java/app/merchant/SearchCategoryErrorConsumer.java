/*
 * RxJava error handler for a search-screen request: it prints the throwable and reports it to
 * Crashlytics, then reacts by HTTP status. A 401 removes the stored session keys and restarts at
 * the login screen. Other HTTP errors have their body parsed into an ErrorResponse, and its first
 * message goes to the view held by the presenter. Any exception during this handling hides
 * progress and shows a generic message.
 */
package app.merchant;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;

import java.lang.annotation.Annotation;
import java.util.List;

import app.model.ErrorResponse;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.HttpException;
import com.crashlytics.android.Crashlytics;

public final class SearchCategoryErrorConsumer<T> implements Consumer {
   public final SearchPresenterImpl presenter;
   public final Activity activity;

   public final void accept(Object error) {
      Throwable finalError = (Throwable)error;
      finalError.printStackTrace();
      Crashlytics.logException(finalError);

      try {
         // Errors that are not HttpException return here after logging, with no change to the
         // view.
         if(!(finalError instanceof HttpException)) {
            return;
         }

         // Status 401 is handled as a lost session: five login-related keys are removed from the
         // private "Solvarex" preferences.
         if(((HttpException)finalError).response().code() == 401) {
            SharedPreferences preferences = this.activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
            if(preferences == null) {
               Intrinsics.throwNpe();
            }

            SharedPreferences.Editor editor = preferences.edit();
            editor.remove("Login");
            editor.remove("Agent");
            editor.remove("DataUser");
            editor.remove("Session");
            editor.remove("IsMerchant");
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so login starts without waiting for the write.
            editor.apply();
            Intent loginIntent = new Intent(this.activity, LoginActivity.class);
            this.activity.startActivity(loginIntent);
            // finishAffinity closes this activity and those below it in the task with the same
            // affinity, so going back cannot return to the search screen.
            this.activity.finishAffinity();
         } else {
            // Asks the app's Retrofit instance for a converter that reads the error body as
            // ErrorResponse; no annotations are passed to the lookup.
            Converter errorConverter = RetrofitService.FACTORY.buildAppRetrofit().responseBodyConverter(ErrorResponse.class, new Annotation[0]);
            Intrinsics.checkExpressionValueIsNotNull(errorConverter, "RetrofitService.retrofit\u2026class.java, emptyArray())");
            ResponseBody errorBody = ((HttpException)finalError).response().errorBody();
            if(errorBody == null) {
               Intrinsics.throwNpe();
            }

            // If the body does not parse as ErrorResponse, convert throws and the catch below
            // shows the generic message.
            ErrorResponse errorResponse = (ErrorResponse)errorConverter.convert(errorBody);
            SearchPresenterImpl.requireView(this.presenter).showProgress(false);
            MerchantSearchView view = SearchPresenterImpl.requireView(this.presenter);
            List errors = errorResponse.getErrors();
            if(errors == null) {
               Intrinsics.throwNpe();
            }

            // Only the first error string is shown; an empty list throws
            // IndexOutOfBoundsException, which the catch turns into the generic message.
            view.showMessage((String)errors.get(0));
         }
      } catch (Exception exception) {
         // Progress is hidden before the generic message so the screen does not stay in its
         // loading state.
         SearchPresenterImpl.requireView(this.presenter).showProgress(false);
         SearchPresenterImpl.requireView(this.presenter).showMessage("Oops, Something went wrong, Please try again later");
         exception.printStackTrace();
      }

   }

   public SearchCategoryErrorConsumer(SearchPresenterImpl presenter, Activity activity) {
      this.presenter = presenter;
      this.activity = activity;
   }
}
