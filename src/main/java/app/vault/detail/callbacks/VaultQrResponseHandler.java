/*
 * Handles the reply to the use-voucher request sent by RequestVaultAction. It reaches
 * DetailVaultActivity through the chain of parent action, QR handler and load action. On status
 * 401 it clears the session keys with the editor carried down the chain and restarts at
 * LoginActivity. Any other status resets the QR flag and the stored voucher, then closes the
 * detail screen.
 */
package app.vault.detail.callbacks;

import android.content.Intent;
import android.content.SharedPreferences;

import app.voucher.model.Marker;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;
import com.solvarex.solvarex.ui.activity.vault.detailvault.DetailVaultActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VaultQrResponseHandler extends Lambda implements Function2 {

    public final RequestVaultAction parentAction;

    public final void handleVaultResponse(Marker response, int statusCode) {
        // A null response is rejected with an exception before any preference work.
        if (response == null) {
            Intrinsics.checkParameterIsNotNull(null, "response");
            throw null;
        }
        if (statusCode == 401) {
            // These removals go through the editor created in QrCodeResponseHandler from the
            // activity's preferences, so they affect that same preferences file.
            this.parentAction.editor.remove("Login");
            this.parentAction.editor.remove("Agent");
            this.parentAction.editor.remove("DataUser");
            this.parentAction.editor.remove("Session");
            this.parentAction.editor.remove("IsMerchant");
            this.parentAction.editor.apply();
            Intent intent = new Intent(this.parentAction.parentHandler.loadAction.activity, LoginActivity.class);
            this.parentAction.parentHandler.loadAction.activity.startActivity(intent);
            // Login is started before finishAffinity clears this activity and the ones below it
            // with the same affinity.
            this.parentAction.parentHandler.loadAction.activity.finishAffinity();
            return;
        } else {
            // Every non-401 status, including error codes, takes this path.
            SharedPreferences sharedPref = this.parentAction.parentHandler.loadAction.activity.getSharedPreferences();
            if (sharedPref == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            SharedPreferences.Editor editor = sharedPref.edit();
            // Undoes what QrCodeResponseHandler stored: IsShowQRCode goes back to false and
            // VaultVoucher is set to an empty string.
            editor.putBoolean("IsShowQRCode", false);
            editor.putString("VaultVoucher", "");
            editor.apply();
            // The detail screen closes only after the reset has been applied.
            this.parentAction.parentHandler.loadAction.activity.finish();
            return;
        }
    }

    public VaultQrResponseHandler(RequestVaultAction parent) {
        super(2);
        this.parentAction = parent;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The casts require a Marker and a Number; any other types throw ClassCastException.
        handleVaultResponse((Marker) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
