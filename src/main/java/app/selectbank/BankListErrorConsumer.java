/*
 * Handles a failed bank-list call: it hides loading, prints the throwable and reports it to
 * Crashlytics, then picks a reaction by error type. An HTTP 401 removes the stored login keys and
 * restarts at LoginActivity. Any other HTTP code shows the first message parsed from the server's
 * error body, and anything else shows a fixed generic message. The held activity is needed to open
 * the preferences file and to start the login screen.
 */
package app.selectbank;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.crashlytics.android.Crashlytics;
import app.model.ErrorResponse;
import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;

import java.lang.annotation.Annotation;
import java.util.List;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.HttpException;

public final class BankListErrorConsumer<T> implements Consumer {
   public final BankTransferPresenterImpl presenter;
   public final Activity activity;

   @Override
   public void accept(Object o) {
      Throwable throwable = (Throwable) o;
      BankTransferPresenterImpl.requireView(this.presenter).showLoading(false);
      throwable.printStackTrace();
      Crashlytics.logException(throwable);

      try {
         // HTTP errors produce a server message or a logout. Network or parsing failures show the
         // generic message.
         if (throwable instanceof HttpException) {
            if (((HttpException)throwable).response().code() == 401) {
               // session expired: drop the login data and go back to login
               SharedPreferences.Editor editor = this.activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE).edit();
               editor.remove("Login");
               editor.remove("Agent");
               editor.remove("DataUser");
               editor.remove("Session");
               editor.remove("IsMerchant");
               editor.apply();
               Intent intent = new Intent(this.activity, LoginActivity.class);
               this.activity.startActivity(intent);
               // finishAffinity closes this activity and those below it in the task, so back does
               // not return to the logged-in screens.
               this.activity.finishAffinity();
            } else {
               // The converter from RetrofitService turns the error body into an ErrorResponse; a
               // conversion failure throws and lands in the catch below.
               Converter converter = RetrofitService.FACTORY.buildAppRetrofit().responseBodyConverter(ErrorResponse.class, new Annotation[0]);
               Intrinsics.checkExpressionValueIsNotNull(converter, "RetrofitService.retrofit…class.java, emptyArray())");
               ResponseBody errorBody = ((HttpException)throwable).response().errorBody();
               if (errorBody == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }

               ErrorResponse errorResponse = (ErrorResponse)converter.convert(errorBody);
               BankTransferView view = BankTransferPresenterImpl.requireView(this.presenter);
               List<String> errors = errorResponse.getErrors();
               if (errors == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }

               // Only the first error is shown; an empty list throws IndexOutOfBoundsException,
               // which the catch turns into the generic message, as it does for a null error body
               // or a null errors list.
               view.showError(errors.get(0));
            }
         } else {
            BankTransferPresenterImpl.requireView(this.presenter).showError("Oops, Something went wrong, Please try again later");
         }

      } catch (Exception e) {
         // Catching Exception covers converter IOExceptions and the Kotlin null checks alike, and
         // each of them falls back to the generic message.
         BankTransferPresenterImpl.requireView(this.presenter).showError("Oops, Something went wrong, Please try again later");
         e.printStackTrace();
      }
   }

   public BankListErrorConsumer(BankTransferPresenterImpl presenter, Activity activity) {
      this.presenter = presenter;
      this.activity = activity;
   }
}
