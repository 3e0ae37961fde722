/*
 * Handles the result that LogoutManager reports for the logout CustomerDataCallback starts. A 401
 * status or a true success flag removes the stored IsMerchant entry, opens the login screen and
 * finishes the vault. Any other result keeps the user in the vault and shows a failed-logout
 * error. The activity is reached through CustomerDataCallback and then VaultRefreshListener.
 */
package app.vault.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.util.AppUtils;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;
import com.solvarex.solvarex.ui.activity.vault.VaultActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LogoutResultHandler extends Lambda implements Function2 {
    public final CustomerDataCallback parent;

    public LogoutResultHandler(CustomerDataCallback customerDataCallback) {
        super(2);
        this.parent = customerDataCallback;
    }

    @Override
    public Object invoke(Object success, Object statusCode) {
        // Expects a Boolean and a Number; the status is read with intValue, so a Long or Double
        // status is truncated to int.
        handleLogoutResult(((Boolean) success).booleanValue(), ((Number) statusCode).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Because 401 is tested before the flag, (false, 401) still logs out, (true, 500) logs out
     * through the second branch, and (false, 500) shows the error.
     */
    public final void handleLogoutResult(boolean success, int statusCode) {
        // An expired session (401) is treated like a successful logout
        if (statusCode == 401) {
            // A null preferences object throws instead of skipping the
            // logout.
            SharedPreferences sharedPreferences = this.parent.parent.activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
            if (sharedPreferences != null) {
                // The editor comes from AppUtils.getEditor with these four key names; apply stores
                // the IsMerchant removal in memory at once and writes it to disk in the
                // background.
                AppUtils.getEditor(sharedPreferences, "Login", "Agent", "DataUser", "Session").remove("IsMerchant").apply();
                this.parent.parent.activity.startActivity(new Intent(this.parent.parent.activity, LoginActivity.class));
                // Runs after startActivity so the login screen is already launched; it then
                // finishes this activity and those below it in the task that share its affinity,
                // so Back cannot return to the vault.
                this.parent.parent.activity.finishAffinity();
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else if (success) {
            SharedPreferences sharedPreferences2 = this.parent.parent.activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
            if (sharedPreferences2 != null) {
                AppUtils.getEditor(sharedPreferences2, "Login", "Agent", "DataUser", "Session").remove("IsMerchant").apply();
                this.parent.parent.activity.startActivity(new Intent(this.parent.parent.activity, LoginActivity.class));
                this.parent.parent.activity.finishAffinity();
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            VaultActivity vaultActivity = this.parent.parent.activity;
            String string = vaultActivity.getResources().getString(R.string.text_failed_logout);
            Intrinsics.checkExpressionValueIsNotNull(string, "resources.getString(R.string.text_failed_logout)");
            vaultActivity.showError(string);
        }
    }
}
