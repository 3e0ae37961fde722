package app.history.purchase;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.solvarex.solvarex.ui.activity.login.LoginActivity;

import java.util.Objects;

import io.reactivex.functions.Consumer;
import retrofit2.HttpException;
import com.crashlytics.android.Crashlytics;

/**
 * Error handler for the purchase detail request. Only an HTTP 401 is acted on. It clears the
 * stored login and restarts at the login screen. Any other error is printed, passed to
 * Crashlytics.logException, and shown to the view after the loading indicator is hidden.
 */
public final class PurchaseDetailErrorConsumer implements Consumer<Throwable> {

    public final PurchaseHistoryPresenter presenter;
    public final Activity activity;

    public PurchaseDetailErrorConsumer(PurchaseHistoryPresenter presenter, Activity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) {
        throwable.printStackTrace();
        Crashlytics.logException(throwable);
        try {
            if (throwable instanceof HttpException) {
                // Session expired: clear the stored login and go back to the login screen
                if (((HttpException) throwable).response().code() == 401) {
                    SharedPreferences sharedPreferences = activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
                    Objects.requireNonNull(sharedPreferences);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.remove("Login");
                    editor.remove("Agent");
                    editor.remove("DataUser");
                    editor.remove("Session");
                    editor.remove("IsMerchant");
                    editor.apply();

                    Intent intent = new Intent(activity, LoginActivity.class);
                    activity.startActivity(intent);
                    // finishAffinity also closes the screens below this one in the task, so Back
                    // cannot return to screens that used the cleared session.
                    activity.finishAffinity();
                    return;
                }
            }
            presenter.view.showLoading(false);
            presenter.view.onError("Oops, Something went wrong, Please try again later");
        } catch (Exception ex) {
            // Reached only when the steps above throw. The loading indicator is hidden
            // before the message is shown.
            presenter.view.showLoading(false);
            presenter.view.onError("Oops, Something went wrong, Please try again later");
            ex.printStackTrace();
        }
    }
}
