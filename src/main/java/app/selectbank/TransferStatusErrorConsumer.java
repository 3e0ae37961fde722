/*
 * Handles a failed transfer-status call: it hides loading, prints the throwable and reports it to
 * Crashlytics, then reacts only to HTTP errors. A 401 removes the stored login keys and restarts
 * at LoginActivity, closing this activity and the ones below it. Any other HTTP code shows the
 * first error parsed from the response body. A non-HTTP failure gets no message, unlike in
 * BankListErrorConsumer.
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

public final class TransferStatusErrorConsumer<T> implements Consumer {
   public final BankTransferPresenterImpl presenter;
   public final Activity activity;

   @Override
   public void accept(Object o) {
      Throwable throwable = (Throwable) o;
      BankTransferPresenterImpl.requireView(this.presenter).showLoading(false);
      throwable.printStackTrace();
      Crashlytics.logException(throwable);

      try {
         if (throwable instanceof HttpException) {
            if (((HttpException)throwable).response().code() == 401) {
               // session expired: drop the login data and go back to login
               SharedPreferences.Editor editor = this.activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE).edit();
               // Exactly five keys are removed here; other preference entries stay in place.
               editor.remove("Login");
               editor.remove("Agent");
               editor.remove("DataUser");
               editor.remove("Session");
               editor.remove("IsMerchant");
               editor.apply();
               Intent intent = new Intent(this.activity, LoginActivity.class);
               this.activity.startActivity(intent);
               this.activity.finishAffinity();
            } else {
               // The ErrorResponse converter comes from RetrofitService and is applied to the
               // error body; a null body, a null errors list or a conversion error jumps to the
               // catch.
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

               // Only errors.get(0) is shown; an empty list throws IndexOutOfBoundsException, and
               // the generic message appears instead.
               view.showError(errors.get(0));
            }
         }

      } catch (Exception e) {
         // The generic message appears only for an exception inside the try, never for a non-HTTP
         // throwable.
         BankTransferPresenterImpl.requireView(this.presenter).showError("Oops, Something went wrong, Please try again later");
         e.printStackTrace();
      }
   }

   public TransferStatusErrorConsumer(BankTransferPresenterImpl presenter, Activity activity) {
      this.presenter = presenter;
      this.activity = activity;
   }
}
