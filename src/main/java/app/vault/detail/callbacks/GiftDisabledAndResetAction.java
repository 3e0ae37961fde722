/*
 * No-argument action that VaultQrDialogAction creates and hands to both the QR dialog's cancel
 * listener and its confirmation listener. It reads the scratched and redeemed flags on
 * DetailVaultActivity's companion. If the scratched flag is set, the gift button is greyed out and
 * disabled. If the redeemed flag is set, both flags are cleared and the activity finishes. The two
 * checks are independent, so a vault that is both scratched and redeemed gets both effects.
 */
package app.vault.detail.callbacks;

import android.widget.Button;

import app.ui.ids.ViewIds;
import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.vault.detailvault.DetailVaultActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.core.content.ContextCompat;

public final class GiftDisabledAndResetAction extends Lambda<Unit> implements Function0<Unit> {

    /**
     * The owning dialog action; the activity is reached through its public activity field.
     */
    public final VaultQrDialogAction owner;

    public GiftDisabledAndResetAction(VaultQrDialogAction owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Unit invoke() {
        disableGiftAndReset();
        return Unit.INSTANCE;
    }

    public final void disableGiftAndReset() {
        if (DetailVaultActivity.Companion.isScratched()) {
            ((Button) owner.activity.findViewById(ViewIds.buttonGiftVault))
                    .setBackgroundResource(R.drawable.bg_grey_full_rad100);
            ((Button) owner.activity.findViewById(ViewIds.buttonGiftVault))
                    .setTextColor(ContextCompat.getColor(owner.activity, R.color.colorWhite));
            Button buttonGiftVault = (Button) owner.activity.findViewById(ViewIds.buttonGiftVault);
            Intrinsics.checkExpressionValueIsNotNull(buttonGiftVault, "buttonGiftVault");
            buttonGiftVault.setEnabled(false);
        }
        if (DetailVaultActivity.Companion.isRedeemed()) {
            // Both flags are cleared before finishing because the companion state outlives this
            // activity and would otherwise carry over to the next vault opened.
            DetailVaultActivity.Companion.setScratched(false);
            DetailVaultActivity.Companion.setRedeemed(false);
            owner.activity.finish();
        }
    }
}
