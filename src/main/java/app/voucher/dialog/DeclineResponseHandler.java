/*
 * Two-argument callback for the gift-decline result: invoke unboxes a success flag and a status
 * code, and handleResponse acts on them through the DeclineGiftListener that created it. A 401
 * code takes precedence over the flag: it removes IsMerchant from the preferences editor, starts
 * LoginActivity and finishes the owner's activity. Otherwise a success runs the owner's listener
 * and then dismisses its dialog, and a failure does nothing.
 */
package app.voucher.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.solvarex.solvarex.ui.activity.login.LoginActivity;

import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeclineResponseHandler extends Lambda implements Function2 {
    public final DeclineGiftListener owner;

    public DeclineResponseHandler(DeclineGiftListener owner) {
        super(2);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Expects a Boolean and a Number; arguments of any other type throw ClassCastException
        // here.
        this.handleResponse(((Boolean)p1).booleanValue(), ((Number)p2).intValue());
        return Unit.INSTANCE;
    }

    public final void handleResponse(boolean success, int code) {
        if (code == 401) {
            // Unauthorized: clear the stored login data and go back to the login screen
            SharedPreferences preferences = this.owner.context.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
            if (preferences == null) {
                Intrinsics.throwNpe();
            }

            SharedPreferences.Editor editor = AppUtils.getEditor(preferences, "Login", "Agent", "DataUser", "Session");
            editor.remove("IsMerchant");
            editor.apply();
            Intent intent = new Intent(this.owner.context, LoginActivity.class);
            this.owner.context.startActivity(intent);
            // finishAffinity closes the owner activity and the activities below it with the same
            // affinity, so the newly started login screen is what remains.
            this.owner.activity.finishAffinity();
        } else if (success) {
            this.owner.listener.invoke();
            this.owner.dialog.dismiss();
        }

    }
}
