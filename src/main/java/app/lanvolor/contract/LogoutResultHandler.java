/*
 * Acts on the reply to the logout request that LogoutRequestHandler starts, and reaches the
 * merchant activity through that parent. A 401 code and a successful reply take the same path:
 * session entries are dropped from the activity's preferences, then login opens and the task's
 * activities finish. Any other failed reply only shows the failed-logout message, and the user
 * stays on the screen.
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

public final class LogoutResultHandler extends Lambda implements Function2 {
    public final LogoutRequestHandler parent;

    public LogoutResultHandler(LogoutRequestHandler parent) {
        super(2);
        this.parent = parent;
    }

    @Override
    public Object invoke(Object success, Object code) {
        this.handleLogoutResult(((Boolean) success).booleanValue(), ((Number) code).intValue());
        return Unit.INSTANCE;
    }

    public final void handleLogoutResult(boolean success, int code) {
        Intent intent;
        // The 401 check comes before the success flag, so a 401 always logs out locally, even when
        // the request reports failure.
        if (code == 401) {
            SharedPreferences preferences = AllMerchantActivity.getPreferences(this.parent.activity);
            if (preferences == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            // AppUtils.getEditor receives the preferences and four key names; "IsMerchant" is then
            // removed on the returned editor, and apply writes the change in the background.
            SharedPreferences.Editor editor = AppUtils.getEditor(preferences, "Login", "Agent", "DataUser", "Session");
            editor.remove("IsMerchant");
            editor.apply();
            intent = new Intent(this.parent.activity, LoginActivity.class);
        } else {
            // Reached only for codes other than 401; nothing is cleared and no screen change
            // happens on this path.
            if (!success) {
                AllMerchantActivity currentActivity = this.parent.activity;
                String message = currentActivity.getResources().getString(R.string.text_failed_logout);
                Intrinsics.checkExpressionValueIsNotNull(message, "resources.getString(R.string.text_failed_logout)");
                currentActivity.showMessage(message);
                return;
            }

            SharedPreferences preferences = AllMerchantActivity.getPreferences(this.parent.activity);
            if (preferences == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            SharedPreferences.Editor editor = AppUtils.getEditor(preferences, "Login", "Agent", "DataUser", "Session");
            editor.remove("IsMerchant");
            editor.apply();
            intent = new Intent(this.parent.activity, LoginActivity.class);
        }

        // finishAffinity closes this activity and the ones beneath it in the task, so pressing
        // back from login cannot return to the merchant screen.
        this.parent.activity.startActivity(intent);
        this.parent.activity.finishAffinity();
    }
}
