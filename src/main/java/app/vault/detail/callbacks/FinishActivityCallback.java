/*
 * One-argument callback that finishes the held vault detail activity when it receives true and
 * leaves it open when it receives false.
 */
package app.vault.detail.callbacks;

import com.solvarex.solvarex.ui.activity.vault.detailvault.DetailVaultActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FinishActivityCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {

    public final DetailVaultActivity activity;

    public FinishActivityCallback(DetailVaultActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Boolean response) {
        // The boxed Boolean is unboxed for the call, so a null argument throws
        // NullPointerException.
        finishIfConfirmed(response);
        return Unit.INSTANCE;
    }

    public final void finishIfConfirmed(boolean response) {
        if (response) {
            this.activity.finish();
        }
    }
}
