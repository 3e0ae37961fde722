/*
 * The dialog-path twin of LogoutOn401Handler, used by CancelDialogConfirmHandler. When the cancel
 * request reports status 401, it clears all "Solvarex" preferences, starts LoginActivity and
 * finishes the task's activities, reaching the activity through the handler's listener. For any
 * other status, it does nothing.
 */
package voucher.webview;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.solvarex.solvarex.ui.activity.login.LoginActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LogoutOnDialogHandler extends Lambda implements Function1 {
    public final CancelDialogConfirmHandler owner;

    @Override
    public Object invoke(Object value) {
        // The value must be a boxed Number, otherwise the cast throws. Only its int part is
        // compared with 401.
        this.logout(((Number)value).intValue());
        return Unit.INSTANCE;
    }

    public final void logout(int it) {
        if(it == 401) {

            // The activity is reached through the owner handler and its listener, the same object
            // that started the cancel request.
            SharedPreferences sharedPreferences = this.owner.listener.activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
            if (sharedPreferences == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.clear();
            editor.apply();

            Intent intent = new Intent(this.owner.listener.activity, LoginActivity.class);
            this.owner.listener.activity.startActivity(intent);
            // Ends the activities in this task after the login screen is launched, so the payment
            // screen is not left behind it.
            this.owner.listener.activity.finishAffinity();
        }

    }

    public LogoutOnDialogHandler(CancelDialogConfirmHandler owner) {
        super(1);
        this.owner = owner;
    }
}
