/*
 * No-argument callback that finishes the held vault detail activity every time it is invoked. It
 * returns Unit so it fits where a Kotlin () -> Unit is expected.
 */
package app.vault.detail.callbacks;

import com.solvarex.solvarex.ui.activity.vault.detailvault.DetailVaultActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishVaultAction extends Lambda<Unit> implements Function0<Unit> {

    public final DetailVaultActivity activity;

    public FinishVaultAction(DetailVaultActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        finishVault();
        return Unit.INSTANCE;
    }

    public final void finishVault() {
        this.activity.finish();
    }
}
