/*
 * Handles the outcome of the share confirmation request. invoke unboxes the success flag and the
 * status code and passes them to handleResponse. A 401 clears the stored login data and sends the
 * user to LoginActivity. A success runs the owner's callback and dismisses its dialog. Any other
 * failure does nothing here: no toast is shown and the dialog stays open.
 */
package app.voucher.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.solvarex.solvarex.ui.activity.login.LoginActivity;

import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ConfirmShareResponseHandler extends Lambda implements Function2 {
    public final ConfirmShareListener owner;

    public ConfirmShareResponseHandler(ConfirmShareListener owner) {
        super(2);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object bool, Object num) {
        handleResponse(((Boolean) bool).booleanValue(), ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void handleResponse(boolean success, int code) {
        // Code 401 is checked before the success flag, so an expired session always leads to the
        // login screen.
        if (code == 401) {
            // Session expired: clear the stored login data and return to the login screen
            SharedPreferences pref = this.owner.context.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = AppUtils.getEditor(pref, "Login", "Agent", "DataUser", "Session");
            editor.remove("IsMerchant");
            editor.apply();
            Intent intent = new Intent(this.owner.context, LoginActivity.class);
            this.owner.context.startActivity(intent);
            this.owner.activity.finishAffinity();
        } else if (success) {
            // The callback runs before the dismiss, so the caller can update its screen while the
            // dialog is still showing.
            this.owner.callback.invoke();
            this.owner.dialog.dismiss();
        }
    }
}
