/*
 * Receives the status code of the cancel-transaction request issued by
 * TransferCancelConfirmHandler. Only for 401 does it sign the user out locally, wiping the
 * "Solvarex" preferences and restarting at LoginActivity. It reaches the activity through two
 * owner links: this handler's owner, then that handler's CancelPaymentDialogListener.
 */
package app.pridanix.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.solvarex.solvarex.ui.activity.login.LoginActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UnauthorizedLogoutHandler extends Lambda implements Function1 {
    public final TransferCancelConfirmHandler owner;

    @Override
    public Object invoke(Object obj) {
        // The value is read as any Number and narrowed with intValue(); every code other than 401
        // is ignored.
        handleStatusCode(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public UnauthorizedLogoutHandler(TransferCancelConfirmHandler transferCancelConfirmHandler) {
        super(1);
        this.owner = transferCancelConfirmHandler;
    }

    public final void handleStatusCode(int statusCode) {
        // 401: the session is no longer valid, wipe stored data and return to login
        if (statusCode == 401) {
            SharedPreferences sharedPreferences = this.owner.owner.activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
            if (sharedPreferences != null) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // clear() wipes every entry in "Solvarex", not only the login keys the vault
                // handlers remove.
                editor.clear();
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so the cleared state holds before LoginActivity starts.
                editor.apply();
                Intent intent = new Intent(this.owner.owner.activity, LoginActivity.class);
                this.owner.owner.activity.startActivity(intent);
                // finishAffinity removes the payment screens, so back navigation cannot return to
                // them after logout.
                this.owner.owner.activity.finishAffinity();
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
