/*
 * Receives a VoucherResponse and an Integer code and clears loading on the parent action's
 * activity. It then either forces a new login on 401 or opens a RedeemResultDialog. Navigation
 * after the dialog lives in NavigateToMainAfterPinAction, which reaches the activity through this
 * handler's parent.
 */
package app.vault.detail.callbacks;

import android.content.Intent;
import android.content.SharedPreferences;

import com.solvarex.solvarex.ui.activity.login.LoginActivity;
import com.solvarex.solvarex.ui.activity.vault.detailvault.DetailVaultActivity;

import app.helper.TopUpRepository;
import app.voucher.VoucherResponse;
import app.voucher.dialog.RedeemResultDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Result callback for the top-up from RedeemConfirmAction. Unlike the other PIN handlers,
 * it passes the whole response to one dialog and does not branch on status.
 */
public final class PinVerifiedFromWrapperHandler extends Lambda<Unit> implements Function2<VoucherResponse, Integer, Unit> {
    public final RedeemConfirmAction parent;

    public PinVerifiedFromWrapperHandler(RedeemConfirmAction parent) {
        super(2);
        this.parent = parent;
    }

    @Override
    public Unit invoke(VoucherResponse voucherResponse, Integer integer) {
        // A null Integer code throws NullPointerException when unboxed.
        onPinVerifiedWithDialog(voucherResponse, integer);
        return Unit.INSTANCE;
    }

    public final void onPinVerifiedWithDialog(VoucherResponse response, int loginCode) {
        if (response == null) {
            // A null response fails with an exception naming the parameter before any UI change.
            Intrinsics.checkParameterIsNotNull(null, "response");
            throw null;
        }
        parent.activity.setLoading(false);
        // A 401 takes priority over any data in the response; no dialog is shown.
        if(loginCode == 401){
            SharedPreferences prf = parent.activity.getSharedPreferences();
            assert prf != null;
            SharedPreferences.Editor edit = prf.edit();
            edit.remove("Login");
            edit.remove("Agent");
            edit.remove("DataUser");
            edit.remove("Session");
            edit.remove("IsMerchant");
            // Keys are cleared before LoginActivity is started and the task's activities are
            // finished.
            edit.apply();
            Intent intent = new Intent(parent.activity, LoginActivity.class);
            parent.activity.startActivity(intent);
            parent.activity.finishAffinity();
        }else{
            new RedeemResultDialog( // Shows the response; its action goes back to MainActivity
                    parent.activity,
                    response,
                    new NavigateToMainAfterPinAction(this)
            );
        }
        // Runs on both paths once the UI step has been taken.
        TopUpRepository.newInstance().disposables.clear();
    }
}
