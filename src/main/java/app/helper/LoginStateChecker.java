package app.helper;

import android.content.Context;

import app.ui.common.PreferencesStore;

/**
 * Tells whether the user's session is still marked as logged in. The "Login" flag is set when the
 * user signs in and removed with the rest of the session when the server answers 401, after which
 * the screens offer a re-login instead of loading.
 */
public final class LoginStateChecker {
    public final boolean isLoggedIn(Context context) {
        return new PreferencesStore(context).getLogin();
    }
}
