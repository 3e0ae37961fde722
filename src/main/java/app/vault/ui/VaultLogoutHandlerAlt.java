/*
 * Handles the success flag and status code that VaultCustomerFetchLogoutRetry's logout request
 * reports back. A 401 or a true flag removes the stored login keys, opens LoginActivity and
 * finishes the task affinity. Any other combination leaves the session in place and shows the
 * failed-logout message on the activity held by that owner.
 */
package app.vault.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;
import com.solvarex.solvarex.ui.activity.vault.VaultActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.AppUtils;

public final class VaultLogoutHandlerAlt extends Lambda implements Function2 {
    public final VaultCustomerFetchLogoutRetry owner;

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Boolean and the second to Number, so callers must pass
        // those types in that order.
        handleLogoutResult(((Boolean) obj).booleanValue(), ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public VaultLogoutHandlerAlt(VaultCustomerFetchLogoutRetry vaultCustomerFetchLogoutRetry) {
        super(2);
        this.owner = vaultCustomerFetchLogoutRetry;
    }

    public final void handleLogoutResult(boolean z, int i) {
        SharedPreferences.Editor edit;
        Intent intent;
        // The status code takes priority over the flag: (false, 401) still signs out, while
        // (false, 403) only shows the error.
        if (i == 401) {
            SharedPreferences sharedPreferences = this.owner.activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
            if (sharedPreferences != null) {
                // Only these keys and "IsMerchant" are removed. Other entries in "Solvarex" survive
                // logout.
                edit = AppUtils.getEditor(sharedPreferences, "Login", "Agent", "DataUser", "Session");
                edit.remove("IsMerchant");
                edit.apply();
                intent = new Intent(this.owner.activity, LoginActivity.class);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else if (z) {
            SharedPreferences sharedPreferences2 = this.owner.activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
            if (sharedPreferences2 != null) {
                // Repeats the 401 removal exactly, so the two sign-out paths leave the same
                // preferences behind.
                edit = AppUtils.getEditor(sharedPreferences2, "Login", "Agent", "DataUser", "Session");
                edit.remove("IsMerchant");
                edit.apply();
                intent = new Intent(this.owner.activity, LoginActivity.class);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            // The early return here is what keeps the activity open; every other branch ends in
            // navigation or a throw.
            VaultActivity vaultActivity = this.owner.activity;
            String string = vaultActivity.getResources().getString(R.string.text_failed_logout);
            Intrinsics.checkExpressionValueIsNotNull(string, "resources.getString(R.string.text_failed_logout)");
            vaultActivity.showError(string);
            return;
        }
        // Both sign-out branches assign intent before reaching this point, and the other paths
        // return or throw.
        this.owner.activity.startActivity(intent);
        this.owner.activity.finishAffinity();
    }
}
