/*
 * One-argument callback for redeeming. On true it turns loading on and sends a VaultRequest
 * holding the current vault's id through the activity's presenter (topUpSuperPoint2). On false it
 * only turns loading off.
 */
package app.vault.detail.callbacks;

import app.vault.VaultRequest;
import app.voucher.model.VoucherDetail;
import com.solvarex.solvarex.ui.activity.vault.detailvault.DetailVaultActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RedeemVaultCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {

    public final DetailVaultActivity activity;

    public RedeemVaultCallback(DetailVaultActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Boolean response) {
        requestRedeem(response);
        return Unit.INSTANCE;
    }

    public final void requestRedeem(boolean response) {
        if (response) {
            // Loading is switched on before the request is built. This method never switches it
            // off on the true path.
            activity.setLoading(true);
            VaultRequest request = new VaultRequest();
            VoucherDetail detail = activity.getDetailVault();
            // If no vault detail is loaded, this throws NullPointerException after loading has
            // already been switched on.
            if (detail == null) throw null;
            request.setVaultId(detail.getIdVault());
            ((VaultRequestPresenter) activity.getPresenter()).topUpSuperPoint2(activity, request);
        } else {
            activity.setLoading(false);
        }
    }
}
