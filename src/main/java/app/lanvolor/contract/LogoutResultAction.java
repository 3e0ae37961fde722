/*
 * Reacts to the result of the logout request started by CustomerRequestAction, receiving a success
 * flag and an HTTP status code. A 401 and a successful logout both clear the stored session and
 * leave for LoginActivity. Only a failed non-401 result keeps the user on AllMerchantActivity and
 * shows the failed-logout text. The activity is reached through owner.presenter.activity, so this
 * callback depends on the CustomerRequestAction that created it.
 */
package app.lanvolor.contract;

import android.content.Intent;
import android.content.SharedPreferences;

import com.solvarex.solvarex.ui.activity.login.LoginActivity;
import com.solvarex.solvarex.ui.activity.voucher.allmerchant.AllMerchantActivity;

import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LogoutResultAction extends Lambda implements Function2 {
    public final CustomerRequestAction owner;

    public LogoutResultAction(CustomerRequestAction customerRequestAction) {
        super(2);
        this.owner = customerRequestAction;
    }

    @Override // Function2
    public Object invoke(Object obj, Object obj2) {
        handleLogoutResult(((Boolean) obj).booleanValue(), ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void handleLogoutResult(boolean success, int code) {
        Intent intent;
        // The code is checked before the flag, so a 401 logs out locally even when success is
        // false. For example, (false, 401) clears the keys and opens LoginActivity, while (false,
        // 500) only shows the error.
        if (code == 401) {
            SharedPreferences preferences = AllMerchantActivity.getPreferences(this.owner.presenter.activity);
            if (preferences == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // AppUtils.getEditor is given the Login, Agent, DataUser and Session keys; IsMerchant
            // is removed on the returned editor, and apply then writes the change without
            // blocking.
            SharedPreferences.Editor editor = AppUtils.getEditor(preferences, "Login", "Agent", "DataUser", "Session");
            editor.remove("IsMerchant");
            editor.apply();
            intent = new Intent(this.owner.presenter.activity, LoginActivity.class);
        } else if (!success) {
            AllMerchantActivity activity = this.owner.presenter.activity;
            String string = activity.getResources().getString(com.solvarex.solvarex.R.string.text_failed_logout);
            Intrinsics.checkExpressionValueIsNotNull(string, "resources.getString(R.string.text_failed_logout)");
            activity.showError(string);
            return;
        } else {
            SharedPreferences preferences2 = AllMerchantActivity.getPreferences(this.owner.presenter.activity);
            if (preferences2 != null) {
                SharedPreferences.Editor editor2 = AppUtils.getEditor(preferences2, "Login", "Agent", "DataUser", "Session");
                editor2.remove("IsMerchant");
                editor2.apply();
                intent = new Intent(this.owner.presenter.activity, LoginActivity.class);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        // Both logout branches meet here; finishAffinity closes this activity and those beneath it
        // in the task, leaving LoginActivity as the way back in.
        this.owner.presenter.activity.startActivity(intent);
        this.owner.presenter.activity.finishAffinity();
    }
}
