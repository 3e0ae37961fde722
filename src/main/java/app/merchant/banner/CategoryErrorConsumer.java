package app.merchant.banner;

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
 * Handles a failed category request: a 401 clears the session and opens the login screen,
 * any other HTTP error shows the first error message of the response on the view.
 */
public final class CategoryErrorConsumer<T> implements Consumer<Throwable> {

  public final MerchantPresenter presenter;
  public final Activity activity;

  public CategoryErrorConsumer(MerchantPresenter presenter, Activity activity) {
    this.presenter = presenter;
    this.activity = activity;
  }

  /**
   * Runs on the main thread, since every request in MerchantPresenter observes on it. A throwable
   * that is not an HttpException is printed and passed to Crashlytics.logException, and the view shows the
   * generic message.
   */
  @Override public void accept(Throwable throwable) {
    throwable.printStackTrace();
    Crashlytics.logException(throwable);
    try {
      if (throwable instanceof HttpException) {
        if (((HttpException) throwable).response().code() == 401) {
          // Only these five keys are removed from the "Solvarex" preferences file; any other entry
          // in it stays.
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
          // finishAffinity also closes the activities below this one in the task, so Back cannot
          // return to a screen from the ended session.
          activity.finishAffinity();
        } else {
          Converter<ResponseBody, ErrorResponse> errorConverter =
              RetrofitService.FACTORY.buildAppRetrofit().responseBodyConverter(ErrorResponse.class, new Annotation[0]);
          ErrorResponse error;
          try {
            ResponseBody responseBody = ((HttpException) throwable).response().errorBody();
            // A null error body fails requireNonNull, and an empty error list fails get(0). Both
            // end in the generic message below.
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
