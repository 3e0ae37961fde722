/*
 * Handles the two-argument logout reply, a success flag and an HTTP status code. A 401 and a
 * successful logout take the same path: they edit the stored preferences, drop IsMerchant and
 * restart the task at LoginActivity. Any other result leaves the user on the merchant screen with
 * an error message. Every branch reaches the activity through parent.parent.activity.
 */
package app.lanvolor.contract;

import android.content.Intent;
import android.content.SharedPreferences;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;
import com.solvarex.solvarex.ui.activity.voucher.allmerchant.AllMerchantActivity;

import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handles the logout reply requested by LogoutRequestCallback. It reaches the activity through
 * parent.parent, the LoadMerchantsClickListener.
 */
public final class RetryClickLogoutResultHandler extends Lambda implements Function2 {
    public final LogoutRequestCallback parent;

    public RetryClickLogoutResultHandler(LogoutRequestCallback parent) {
        // The arity of 2 given to Kotlin's Lambda matches the two arguments that invoke unpacks.
        super(2);
        this.parent = parent;
    }

    @Override
    public Object invoke(Object success, Object statusCode) {
        // The success argument must be a Boolean and the code a Number. Another type throws
        // ClassCastException, and a null throws NullPointerException on unboxing. For example,
        // (true, 401) still goes to login.
        this.handleLogoutResult(((Boolean) success).booleanValue(), ((Number) statusCode).intValue());
        return Unit.INSTANCE;
    }

    public final void handleLogoutResult(boolean success, int statusCode) {
        // 401 is tested before success, so an expired session always goes to login, whatever
        // success says.
        if (statusCode == 401) {
            // Missing preferences throw before anything is edited or started.
            SharedPreferences sharedPreferences = AllMerchantActivity.getPreferences(this.parent.parent.activity);
            if (sharedPreferences == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            SharedPreferences.Editor editor = AppUtils.getEditor(sharedPreferences, "Login",
                    "Agent",
                    "DataUser",
                    "Session");
            editor.remove("IsMerchant");
            // apply() writes in the background. The login screen starts without waiting for the
            // write to finish.
            editor.apply();
            Intent intent = new Intent(this.parent.parent.activity, LoginActivity.class);
            this.parent.parent.activity.startActivity(intent);
            // finishAffinity closes this activity and the ones below it in the task, so Back
            // cannot return to the merchant list after logout.
            this.parent.parent.activity.finishAffinity();
        } else if (success) {
            SharedPreferences sharedPreferences = AllMerchantActivity.getPreferences(this.parent.parent.activity);
            if (sharedPreferences == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            SharedPreferences.Editor editor = AppUtils.getEditor(sharedPreferences, "Login",
                    "Agent",
                    "DataUser",
                    "Session");
            editor.remove("IsMerchant");
            editor.apply();
            Intent intent = new Intent(this.parent.parent.activity, LoginActivity.class);
            this.parent.parent.activity.startActivity(intent);
            this.parent.parent.activity.finishAffinity();
        } else {
            // Any other failure keeps the user on this screen and only shows the failed-logout
            // message.
            AllMerchantActivity FATAL = this.parent.parent.activity;
            String message = this.parent.parent.activity.getResources().getString(R.string.text_failed_logout);
            Intrinsics.checkExpressionValueIsNotNull(message, "resources.getString(R.string.text_failed_logout)");
            FATAL.showError(message);
            return;
        }

    }
}
