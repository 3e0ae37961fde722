/*
 * Callback given to the cancel request in CancelConfirmHandler. It receives a numeric status and
 * reacts only to 401. In that case it wipes every value in the "Solvarex" preferences, including
 * the stored language, opens LoginActivity and finishes the task's activities. Any other status is
 * ignored.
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

public final class LogoutOn401Handler extends Lambda implements Function1 {
    public final CancelConfirmHandler owner;

    @Override
    public Object invoke(Object value) {
        // Casts to Number rather than Integer, so any boxed numeric type works, and a fractional
        // value is truncated by intValue.
        this.logout(((Number)value).intValue());
        return Unit.INSTANCE;
    }

    public final void logout(int it) {
        if(it == 401) {
            SharedPreferences sharedPreferences = this.owner.activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
            if (sharedPreferences == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // Clearing the whole file removes all keys, not only session data. The apply call
            // writes asynchronously, before the login screen starts.
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.clear();
            editor.apply();

            Intent intent = new Intent(this.owner.activity, LoginActivity.class);
            this.owner.activity.startActivity(intent);
            // finishAffinity closes the activities stacked with this one, so back navigation
            // cannot return to the payment screen.
            this.owner.activity.finishAffinity();
        }

    }

    public LogoutOn401Handler(CancelConfirmHandler owner) {
        super(1);
        this.owner = owner;
    }
}
