/*
 * Zero-argument action for the failure dialog in PinVerifiedFromDetailHandler; invoking it
 * finishes only the detail activity, which it reaches through the handler's parent action.
 */
package app.vault.detail.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishActivityOnPendingAction extends Lambda<Unit> implements Function0<Unit> {
    public final PinVerifiedFromDetailHandler parent;

    public FinishActivityOnPendingAction(PinVerifiedFromDetailHandler parent) {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
        this.parent = parent;
    }

    @Override
    public Unit invoke() {
        finishActivity();
        return Unit.INSTANCE;
    }

    public final void finishActivity() {
        parent.parent.activity.finish();
    }
}
