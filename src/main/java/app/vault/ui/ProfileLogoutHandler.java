/*
 * Handles the logout result for the retry-button path that ProfileDataCallback starts, with the
 * same rules as LogoutResultHandler. Status 401 or success removes IsMerchant, opens the login
 * screen and finishes the vault's activities; anything else shows the failed-logout error. The
 * activity sits three parent links away, through ProfileDataCallback, RetryClickListener and
 * VaultRefreshListener.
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

public final class ProfileLogoutHandler extends Lambda implements Function2 {
    public final ProfileDataCallback parent;

    public ProfileLogoutHandler(ProfileDataCallback profileDataCallback) {
        super(2);
        this.parent = profileDataCallback;
    }

    @Override
    public Object invoke(Object success, Object statusCode) {
        handleLogoutResult(((Boolean) success).booleanValue(), ((Number) statusCode).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Order matters here: 401 is tested first, so a failed call with status 401 still sends the
     * user to login, while a failed call with, say, status 500 leaves them in the vault with an
     * error.
     */
    public final void handleLogoutResult(boolean success, int statusCode) {
        // An expired session (401) is treated like a successful logout
        if (statusCode == 401) {
            SharedPreferences sharedPreferences = this.parent.parent.parent.activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
            if (sharedPreferences != null) {
                AppUtils.getEditor(sharedPreferences, "Login", "Agent", "DataUser", "Session").remove("IsMerchant").apply();
                this.parent.parent.parent.activity.startActivity(new Intent(this.parent.parent.parent.activity, LoginActivity.class));
                this.parent.parent.parent.activity.finishAffinity();
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else if (success) {
            SharedPreferences sharedPreferences2 = this.parent.parent.parent.activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
            if (sharedPreferences2 != null) {
                AppUtils.getEditor(sharedPreferences2, "Login", "Agent", "DataUser", "Session").remove("IsMerchant").apply();
                this.parent.parent.parent.activity.startActivity(new Intent(this.parent.parent.parent.activity, LoginActivity.class));
                // Comes after startActivity so the login screen is launched before this activity
                // and those below it in the task that share its affinity are finished.
                this.parent.parent.parent.activity.finishAffinity();
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            VaultActivity vaultActivity = this.parent.parent.parent.activity;
            // checkExpressionValueIsNotNull throws if the resource lookup yields null, so
            // showError is only reached with a real string.
            String string = vaultActivity.getResources().getString(R.string.text_failed_logout);
            Intrinsics.checkExpressionValueIsNotNull(string, "resources.getString(R.string.text_failed_logout)");
            vaultActivity.showError(string);
        }
    }
}
