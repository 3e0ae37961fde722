/*
 * RxJava error handler for the nearest-store request. The presenter creates it with the activity
 * that supplies preferences and navigation. Every error is printed and sent to Crashlytics first.
 * A 401 ends the stored session and returns to login. Other HTTP errors show the server's first
 * message, and any failure while reading that message falls back to a generic one.
 */
package app.destination.store;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.base.BaseView;
import app.model.ErrorResponse;
import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;

import java.lang.annotation.Annotation;
import java.util.List;

import retrofit2.Converter;
import retrofit2.HttpException;
import com.crashlytics.android.Crashlytics;

/**
 * Error receiver for store loading. HttpException is parsed. Other throwables hide the loading
 * indicator and show a generic message.
 */
public final class StoreListErrorConsumer<T> implements Consumer {
   public final Activity activity;
   public final StoreListPresenterImpl presenter;

   public StoreListErrorConsumer(StoreListPresenterImpl presenter, Activity activity) {
      this.presenter = presenter;
      this.activity = activity;
   }

   @Override
   public void accept(Object value) {
      Throwable error = (Throwable)value;
      error.printStackTrace();
      Crashlytics.logException(error);
      if(error instanceof HttpException) {
         try {
            // Unauthorized: clear the stored session and go back to login
            if(((HttpException)error).response().code() == 401) {
               // Opens the app's private preferences file so the keys below can be removed.
               SharedPreferences preferences = this.activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
               if(preferences == null) {
                  Intrinsics.throwNpe();
                  throw null;
               } else {
                  SharedPreferences.Editor editor = preferences.edit();
                  editor.remove("Login");
                  editor.remove("Agent");
                  editor.remove("DataUser");
                  editor.remove("Session");
                  editor.remove("IsMerchant");
                  // apply() writes asynchronously, so login can start before the file reaches
                  // disk; reads through these preferences already see the removal.
                  editor.apply();
                  Intent intent = new Intent(this.activity, LoginActivity.class);
                  this.activity.startActivity(intent);
                  // finishAffinity closes this activity and those below it in the task with the
                  // same affinity, so pressing back does not return to the map.
                  this.activity.finishAffinity();
                  return;
               }
            }

            // Gets a converter from buildAppRetrofit that parses the raw error body into
            // ErrorResponse, with no annotations.
            Converter converter = RetrofitService.FACTORY.buildAppRetrofit().responseBodyConverter(ErrorResponse.class, new Annotation[0]);
            Intrinsics.checkExpressionValueIsNotNull(converter, "RetrofitService.retrofit\u2026class.java, emptyArray())");
            ResponseBody errorBody = ((HttpException)error).response().errorBody();
            if(errorBody != null) {
               ErrorResponse response = (ErrorResponse)converter.convert(errorBody);
               StoreListPresenterImpl.getView(this.presenter).showLoading(false);
               BaseView view = StoreListPresenterImpl.getView(this.presenter);
               List<String> errors = response.getErrors();
               if(errors == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }

               // Only the first server message is shown. An empty list makes get(0) throw, and the
               // catch below turns that into the generic message.
               view.showError(errors.get(0));
               return;
            }

            // A missing error body throws here, and the catch below handles it the same way.
            Intrinsics.throwNpe();
            throw null;
         } catch (Exception e) {
            StoreListPresenterImpl.getView(this.presenter).showLoading(false);
            StoreListPresenterImpl.getView(this.presenter).showError("Oops, Something went wrong, Please try again later");
            e.printStackTrace();
         }
      } else {
         StoreListPresenterImpl.getView(this.presenter).showLoading(false);
         StoreListPresenterImpl.getView(this.presenter).showError("Oops, Something went wrong, Please try again later");
      }

   }
}
