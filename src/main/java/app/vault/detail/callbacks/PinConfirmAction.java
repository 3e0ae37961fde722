/*
 * One-argument callback holding the detail activity and a PhoneVault request. Given true, it shows
 * loading and calls TopUpRepository.topUpPhoneCredit with a PinVerifiedFromVaultHandler that keeps
 * this action as its parent, so the result reaches the same activity.
 */
package app.vault.detail.callbacks;

import com.solvarex.solvarex.ui.activity.vault.detailvault.DetailVaultActivity;

import app.helper.TopUpRepository;
import app.voucher.PhoneVault;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PinConfirmAction extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final DetailVaultActivity activity;
    public final PhoneVault request;

    public PinConfirmAction(DetailVaultActivity activity, PhoneVault request) {
        super(1);
        this.activity = activity;
        this.request = request;
    }

    @Override
    public Unit invoke (Boolean accepted) {
        // A null Boolean throws NullPointerException when unboxed for onPinConfirmed.
        onPinConfirmed(accepted);
        return Unit.INSTANCE;
    }

    public final void onPinConfirmed(boolean accepted) {
        if (accepted) {
            activity.setLoading(true);
            TopUpRepository.newInstance().topUpPhoneCredit(activity, request, new PinVerifiedFromVaultHandler(this));
        } else {
            // False sends nothing and only clears loading.
            activity.setLoading(false);
        }
    }
}
