/*
 * No-argument action used after a redemption. It does the same as ReturnHomeAction: it starts
 * MainActivity through AppUtils and then finishes this activity and those below it in the task
 * with the same affinity.
 */
package app.vault.detail.callbacks;

import com.solvarex.solvarex.ui.activity.main.MainActivity;
import com.solvarex.solvarex.ui.activity.vault.detailvault.DetailVaultActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.util.AppUtils;

public final class ReturnHomeAfterRedeemAction extends Lambda<Unit> implements Function0<Unit> {

    public final DetailVaultActivity activity;

    public ReturnHomeAfterRedeemAction(DetailVaultActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        returnHomeAfterRedeem();
        return Unit.INSTANCE;
    }

    public final void returnHomeAfterRedeem() {
        AppUtils.startActivity(this.activity, MainActivity.class);
        this.activity.finishAffinity();
    }
}
