/*
 * Acts as the error consumer for verify-change-PIN, paired with VerifyChangePinSubscriber and run
 * on the main thread. It hides progress, prints the throwable and reports it to Crashlytics, then
 * branches. A 401 HttpException clears the session preferences and sends the user to
 * LoginActivity. Another HttpException shows the first message of the error body decoded as
 * ApiResponse. A non-HTTP throwable shows a fixed message. The surrounding catch turns any
 * exception from this work, including the throwNpe calls, into that fixed message as well.
 */
package app.pinchange;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import app.base.BaseView;
import com.crashlytics.android.Crashlytics;
import app.model.ApiResponse;
import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;

import io.reactivex.functions.Consumer;
import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.HttpException;

/**
 * Error path for verify-change-PIN. A 401 ends the session. Other HTTP errors show the server's
 * first error. Non-HTTP errors are logged, reported and show the generic message.
 */
public final class VerifyChangePinErrorHandler<T> implements Consumer {
   public final PinPresenterImpl presenter;
   public final Activity activity;

   @Override
   public final void accept(Object value) {
      Throwable e = (Throwable)value;
      // Done before the try, so the spinner stops even if the handling below fails.
      PinPresenterImpl.getView(this.presenter).showProgress(false);
      e.printStackTrace();
      Crashlytics.logException(e);

      try {
         if (e instanceof HttpException) {
            if (((HttpException)e).response().code() == 401) {
               SharedPreferences sp = this.activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
               // If getSharedPreferences returned null, throwNpe below throws and the catch shows
               // the fixed message instead of logging out.
               if (sp != null) {
                  Editor editor = sp.edit();
                  editor.remove("Login");
                  editor.remove("Agent");
                  editor.remove("DataUser");
                  editor.remove("Session");
                  editor.remove("IsMerchant");
                  editor.apply();
                  Intent intent = new Intent(this.activity, LoginActivity.class);
                  this.activity.startActivity(intent);
                  // finishAffinity removes this activity and those below it that share its
                  // affinity, so Back from LoginActivity does not return here.
                  this.activity.finishAffinity();
                  return;
               }

               Intrinsics.throwNpe();
               return;
            }

            Converter converter = RetrofitService.FACTORY.buildAppRetrofit().responseBodyConverter(ApiResponse.class, new Annotation[0]);
            Intrinsics.checkExpressionValueIsNotNull(converter, "RetrofitService.retrofit\u2026class.java, emptyArray())");
            ResponseBody errorBody = ((HttpException)e).response().errorBody();
            if (errorBody != null) {
               ApiResponse errorResponse = (ApiResponse)converter.convert(errorBody);
               BaseView view = PinPresenterImpl.getView(this.presenter);
               List errors = errorResponse.getErrors();
               if (errors != null) {
                  String error = (String)errors.get(0);
                  // Only the first error is shown; a null list or a missing body throws, and the
                  // catch shows its fixed message instead.
                  view.showError(error);
                  return;
               }

               Intrinsics.throwNpe();
               return;
            }

            Intrinsics.throwNpe();
            return;
         }
         PinPresenterImpl.getView(this.presenter).showError("Oops, Something went wrong, Please try again later");
      } catch (Exception ex) {
         PinPresenterImpl.getView(this.presenter).showError("Oops, Something went wrong, Please try again later");
         ex.printStackTrace();
      }

   }

   public VerifyChangePinErrorHandler(PinPresenterImpl presenter, Activity activity) {
      this.presenter = presenter;
      this.activity = activity;
   }
}
