/*
 * Handles the logout result for the request made by VaultCustomerFetchLogoutFallback. It reaches
 * the activity through two owner links: that fallback, then its VaultScrollListener. A 401 or a
 * true success flag removes the stored login keys, opens LoginActivity and finishes the task
 * affinity. Any other result shows the failed-logout message and stays on the screen.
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

public final class VaultLogoutHandlerNested extends Lambda implements Function2 {
    public final VaultCustomerFetchLogoutFallback owner;

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The arguments arrive as Objects and are cast to Boolean and Number; wrong types throw
        // ClassCastException.
        handleLogoutResult(((Boolean) obj).booleanValue(), ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public VaultLogoutHandlerNested(VaultCustomerFetchLogoutFallback vaultCustomerFetchLogoutFallback) {
        super(2);
        this.owner = vaultCustomerFetchLogoutFallback;
    }

    public final void handleLogoutResult(boolean z, int i) {
        SharedPreferences.Editor edit;
        Intent intent;
        // Checking 401 first means the flag is never consulted for that code. For example, (false,
        // 401) and (true, 401) both sign out.
        if (i == 401) {
            SharedPreferences sharedPreferences = this.owner.owner.activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
            if (sharedPreferences != null) {
                // Only these keys and "IsMerchant" are removed. Other entries in "Solvarex" survive
                // logout.
                edit = AppUtils.getEditor(sharedPreferences, "Login", "Agent", "DataUser", "Session");
                edit.remove("IsMerchant");
                edit.apply();
                intent = new Intent(this.owner.owner.activity, LoginActivity.class);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else if (z) {
            SharedPreferences sharedPreferences2 = this.owner.owner.activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
            if (sharedPreferences2 != null) {
                // The same key removal as the 401 branch, so both sign-out paths end in identical
                // preference state.
                edit = AppUtils.getEditor(sharedPreferences2, "Login", "Agent", "DataUser", "Session");
                edit.remove("IsMerchant");
                edit.apply();
                intent = new Intent(this.owner.owner.activity, LoginActivity.class);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            // The error path reads the activity through the same owner chain and returns early, so
            // no navigation happens.
            VaultActivity vaultActivity = this.owner.owner.activity;
            String string = vaultActivity.getResources().getString(R.string.text_failed_logout);
            Intrinsics.checkExpressionValueIsNotNull(string, "resources.getString(R.string.text_failed_logout)");
            vaultActivity.showError(string);
            return;
        }
        // Reached only from the two sign-out branches, each of which has assigned intent.
        this.owner.owner.activity.startActivity(intent);
        this.owner.owner.activity.finishAffinity();
    }
}
