/*
 * No-argument action with the same effect as ResetVaultAction. When the companion's redeemed flag
 * is set, it clears the scratched and redeemed flags and finishes the activity; otherwise invoking
 * it changes nothing.
 */
package app.vault.detail.callbacks;

import com.solvarex.solvarex.ui.activity.vault.detailvault.DetailVaultActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetVaultAndExitAction extends Lambda<Unit> implements Function0<Unit> {

    public final DetailVaultActivity activity;

    public ResetVaultAndExitAction(DetailVaultActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        resetVaultAndExit();
        return Unit.INSTANCE;
    }

    public final void resetVaultAndExit() {
        // Clearing both flags first keeps the next detail screen from inheriting this vault's
        // scratched or redeemed state.
        if (DetailVaultActivity.Companion.isRedeemed()) {
            DetailVaultActivity.Companion.setScratched(false);
            DetailVaultActivity.Companion.setRedeemed(false);
            this.activity.finish();
        }
    }
}
