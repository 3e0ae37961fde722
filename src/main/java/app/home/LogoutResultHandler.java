/*
 * Kotlin two-argument callback for a logout request: invoke unboxes the result flag and response
 * code and hands them to handleLogoutResult. A 401 or a successful logout both clear the stored
 * session and open the login screen. They then finish the current activity and those below it with
 * the same affinity. A failed logout with any other code only shows the failed-logout message.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;

import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LogoutResultHandler extends Lambda implements Function2 {
    public final CustomerRequestAction holder;

    public LogoutResultHandler(CustomerRequestAction holder) {
        // Arity 2 matches the two parameters of invoke.
        super(2);
        this.holder = holder;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // A null or non-Boolean first argument, or a non-Number second, throws here.
        this.handleLogoutResult(((Boolean)o).booleanValue(), ((Number)o1).intValue());
        return Unit.INSTANCE;
    }

    public final void handleLogoutResult(boolean logoutResult, int response) {
        SharedPreferences.Editor editor;
        Activity activity;
        // 401 is tested first, so an expired session logs out even when the flag is false.
        if (response == 401) {
            editor = AppUtils.getEditor(holder.fragment.getContext().getSharedPreferences("Solvarex", Context.MODE_PRIVATE), "Login", "Agent", "DataUser", "Session");
            editor.remove("IsMerchant");
            editor.apply();
            Intent logoutIntent = new Intent(holder.fragment.getContext(), LoginActivity.class);
            holder.fragment.startActivity(logoutIntent);
            activity = holder.fragment.getActivity();
            activity.finishAffinity();
        } else if (!logoutResult) {
            holder.fragment.showError(holder.fragment.getResources().getString(R.string.text_failed_logout));
        } else {
            editor = AppUtils.getEditor(holder.fragment.getContext().getSharedPreferences("Solvarex", Context.MODE_PRIVATE), "Login", "Agent", "DataUser", "Session");
            editor.remove("IsMerchant");
            editor.apply();
            Intent logoutIntent = new Intent(holder.fragment.getContext(), LoginActivity.class);
            holder.fragment.startActivity(logoutIntent);
            activity = holder.fragment.getActivity();
            activity.finishAffinity();
        }
    }
}
