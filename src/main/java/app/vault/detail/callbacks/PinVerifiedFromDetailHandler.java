/*
 * Handles the result of the phone-credit top-up started by PinConfirmFromDetailAction. It clears
 * loading on the parent's activity, then either logs out on code 401 or shows an
 * ActionResultDialog whose text and zero-argument action depend on the response status. Each
 * action keeps this handler and reaches the activity as parent.parent.activity.
 */
package app.vault.detail.callbacks;

import android.content.Intent;
import android.content.SharedPreferences;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;
import com.solvarex.solvarex.ui.activity.vault.detailvault.DetailVaultActivity;

import app.helper.TopUpRepository;
import app.voucher.VoucherResponse;
import app.voucher.dialog.ActionResultDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PinVerifiedFromDetailHandler extends Lambda<Unit> implements Function2<VoucherResponse, Integer, Unit> {
    public final PinConfirmFromDetailAction parent;

    public PinVerifiedFromDetailHandler(PinConfirmFromDetailAction parent) {
        super(2);
        this.parent = parent;
    }

    @Override
    public Unit invoke(VoucherResponse voucherResponse, Integer integer) {
        // A null Integer code throws NullPointerException on unboxing.
        onPinVerified(voucherResponse, integer);
        return Unit.INSTANCE;
    }

    public final void onPinVerified(VoucherResponse response, int loginCode) {
        if (response == null) {
            // A null response fails here with an exception naming the parameter, so the throw
            // after it is never reached.
            Intrinsics.checkParameterIsNotNull(null, "response");
            throw null;
        }
        parent.activity.setLoading(false);
        // Code 401 is tested before status, so an expired session never shows a result dialog.
        if(loginCode == 401){
            SharedPreferences prf = parent.activity.getSharedPreferences();
            assert prf != null;
            SharedPreferences.Editor edit = prf.edit();
            edit.remove("Login");
            edit.remove("Agent");
            edit.remove("DataUser");
            edit.remove("Session");
            edit.remove("IsMerchant");
            // The session keys are removed before LoginActivity starts, so it finds them gone.
            edit.apply();
            Intent intent = new Intent(parent.activity, LoginActivity.class);
            parent.activity.startActivity(intent);
            parent.activity.finishAffinity();
        }else{
            // Status 0 shows pending and 1 shows success; anything else, including null, shows
            // failure. For example, status 2 gives the failed text and an action that finishes
            // only this activity.
            Integer status = response.getStatus();
            if (status != null && status == 0) {
                new ActionResultDialog(
                        parent.activity,
                        parent.activity.getResources().getString(R.string.text_dialog_pending),
                        new NavigateToMainOnPendingAction(this)
                ); // The dialog's action goes back to MainActivity
            } else if (status != null && status == 1) {
                new ActionResultDialog(
                        parent.activity,
                        parent.activity.getResources().getString(R.string.text_dialog_success_pin),
                        new NavigateToMainOnSuccessAction(this)
                ); // The dialog's action goes back to MainActivity
            } else {
                new ActionResultDialog(
                        parent.activity,
                        parent.activity.getResources().getString(R.string.text_dialog_failed),
                        new FinishActivityOnPendingAction(this)
                );
            }
        }
        // Runs after every branch, including logout.
        TopUpRepository.newInstance().disposables.clear();
    }
}
