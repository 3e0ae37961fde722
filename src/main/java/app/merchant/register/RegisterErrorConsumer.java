package app.merchant.register;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;

import app.model.ErrorResponse;
import io.reactivex.functions.Consumer;
import okhttp3.ResponseBody;

import java.lang.annotation.Annotation;
import java.util.Objects;

import retrofit2.Converter;
import retrofit2.HttpException;
import com.crashlytics.android.Crashlytics;

/**
 * Handles a failed request: a 401 clears the session and opens the login screen,
 * any other HTTP error shows the first error message of the response on the view.
 */
public final class RegisterErrorConsumer<T> implements Consumer<Throwable> {

  public final MerchantPresenter presenter;
  public final Activity activity;

  public RegisterErrorConsumer(MerchantPresenter presenter, Activity activity) {
    this.presenter = presenter;
    this.activity = activity;
  }

  /**
   * Errors from every request that uses this consumer end here. Non-HTTP throwables are
   * printed and passed to Crashlytics.logException, and the view shows the generic message.
   */
  @Override public void accept(Throwable throwable) {
    throwable.printStackTrace();
    Crashlytics.logException(throwable);
    try {
      if (throwable instanceof HttpException) {
        if (((HttpException) throwable).response().code() == 401) {
          // The same five session keys are removed as in the other error consumers. Other entries
          // in "Solvarex" stay.
          SharedPreferences pref =
              activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
          pref.edit().remove("Login")
              .remove("Agent")
              .remove("DataUser")
              .remove("Session")
              .remove("IsMerchant")
              .apply();
          Intent noauth = new Intent(activity, LoginActivity.class);
          activity.startActivity(noauth);
          // Clears this activity and those below it in the task, so the login screen is left alone
          // on top.
          activity.finishAffinity();
        } else {
          Converter<ResponseBody, ErrorResponse> errorConverter =
              RetrofitService.FACTORY.buildAppRetrofit().responseBodyConverter(ErrorResponse.class, new Annotation[0]);
          ErrorResponse error;
          try {
            ResponseBody responseBody = ((HttpException) throwable).response().errorBody();
            // A missing body fails requireNonNull and an empty error list fails get(0). Both show
            // the generic message instead.
            error = errorConverter.convert(Objects.requireNonNull(responseBody));
            MerchantPresenter.getView(presenter).showLoading(false);
            MerchantPresenter.getView(presenter).showError(error.getErrors().get(0));
          } catch (Exception e) {
            MerchantPresenter.getView(presenter).showLoading(false);
            MerchantPresenter.getView(presenter)
                .showError("Oops, Something went wrong, Please try again later");
            e.printStackTrace();
          }
        }
      } else {
        MerchantPresenter.getView(presenter).showLoading(false);
        MerchantPresenter.getView(presenter).showError("Oops, Something went wrong, Please try again later");
      }
    } catch (Exception e) {
      MerchantPresenter.getView(presenter).showLoading(false);
      MerchantPresenter.getView(presenter).showError("Oops, Something went wrong, Please try again later");
      e.printStackTrace();
    }
  }
}
