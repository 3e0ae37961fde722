/*
 * Callback that takes a Boolean for a voucher shown in DetailVaultActivity. On true it turns
 * loading on and asks a new TopUpRepository to top up phone credit with that voucher, passing a
 * PinVerifiedFromWrapperHandler built around this action for the outcome. On false it only turns
 * loading off.
 */
package app.vault.detail.callbacks;

import com.solvarex.solvarex.ui.activity.vault.detailvault.DetailVaultActivity;

import app.voucher.PhoneVault;
import app.helper.TopUpRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RedeemConfirmAction extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final DetailVaultActivity activity;
    public final PhoneVault voucherModel;

    public RedeemConfirmAction(DetailVaultActivity activity, PhoneVault voucherModel) {
        super(1);
        this.activity = activity;
        this.voucherModel = voucherModel;
    }

    @Override
    public Unit invoke(Boolean value) {
        // Unboxing a null argument here would throw NullPointerException.
        redeem(((Boolean) value).booleanValue());
        return Unit.INSTANCE;
    }

    public final void redeem(boolean isValid) {
        if (isValid) {
            this.activity.setLoading(true);
            TopUpRepository.newInstance().topUpPhoneCredit(this.activity, this.voucherModel, new PinVerifiedFromWrapperHandler(this));
            // Returns without clearing loading, so the spinner stays on while the top-up request
            // runs.
            return;
        }
        this.activity.setLoading(false);
    }
}
