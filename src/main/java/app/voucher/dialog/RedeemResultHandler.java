/*
 * Handles the reply to the vault redeem request, receiving a Marker and a status code through the
 * two-argument function interface. It reaches the originating click listener through its parent
 * chain for preferences, context, activity, callback and dialog.
 */
package app.voucher.dialog;

import android.content.Intent;
import android.content.SharedPreferences;

import com.solvarex.solvarex.ui.activity.login.LoginActivity;
import com.solvarex.solvarex.ui.activity.vault.detailvault.DetailVaultActivity;

import app.util.AppUtils;
import app.voucher.model.Marker;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RedeemResultHandler extends Lambda implements Function2 {

	public RedeemResultHandler(ConfirmRedeemHandler parent) {
		super(2);
		this.parent = parent;
	}

	public final void handleResult(Marker data, int status) {
		// A null Marker throws in the Kotlin check, so neither branch runs.
		if (data == null) {
			Intrinsics.checkParameterIsNotNull(null, "<anonymous parameter 0>");
		}

		// Unauthorized: clear the session and go back to login
		if (status == 401) {
			SharedPreferences.Editor agent = AppUtils.getEditor(parent.parent.preferences, "Login", "Agent", "DataUser", "Session");
			agent.remove("IsMerchant");
			agent.apply();
			Intent intent = new Intent(this.parent.parent.context, LoginActivity.class);
			this.parent.parent.context.startActivity(intent);
			this.parent.parent.activity.finishAffinity();
		} else {
			// Any status other than 401, for example 200 or 500, takes this path. The QR flag and
			// stored vault voucher are reset, the detail screen is marked redeemed, and the
			// callback runs before the dialog closes.
			SharedPreferences preferences = this.parent.parent.preferences;
			SharedPreferences.Editor editor = preferences.edit();
			editor.putBoolean("IsShowQRCode", false);
			editor.putString("VaultVoucher", "");
			editor.apply();
			DetailVaultActivity.Companion.setRedeemed(true);
			parent.parent.callback.invoke();
			parent.parent.dialog.dismiss();
		}
	}

	@Override
	public Object invoke(Object p1, Object p2) {
		this.handleResult((Marker)p1, ((Number)p2).intValue());
		return Unit.INSTANCE;
	}

	public final ConfirmRedeemHandler parent;
}
