/*
 * Kotlin two-argument function object that ends the session when given a 401 code. invoke unboxes
 * a Boolean and a Number and passes them to logoutOnUnauthorized, which uses only the code. The
 * editor comes from the caller, so which preferences file is cleared depends on where that editor
 * was created.
 */
package app.pin.presenter;

import android.content.Intent;
import android.content.SharedPreferences;

import com.solvarex.solvarex.ui.activity.inputpin.InputPinActivity;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class UnauthorizedLogoutLambda extends Lambda implements Function2 {
    public UnauthorizedLogoutLambda(InputPinActivity activity, SharedPreferences.Editor editor) {
        super(2);
        this.activity = activity;
        this.editor = editor;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // The first argument must be a Boolean and the second any Number, such as an Integer 401;
        // other types throw on the cast.
        this.logoutOnUnauthorized(((boolean) o), ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    // On HTTP 401 the stored session is cleared and the login screen is shown
    public final void logoutOnUnauthorized(boolean b, int code) {
        // Any other code does nothing; for example, 403 leaves the session intact.
        if (code == 401) {
            editor.remove("Login");
            editor.remove("Agent");
            editor.remove("DataUser");
            editor.remove("Session");
            editor.remove("IsMerchant");
            editor.apply();
            Intent login = new Intent(activity, LoginActivity.class);
            activity.startActivity(login);
            // Removes the PIN screen and the activities below it with the same affinity, so back
            // cannot return into the old session.
            activity.finishAffinity();
        }
    }

    public final InputPinActivity activity;

    public final SharedPreferences.Editor editor;
}
