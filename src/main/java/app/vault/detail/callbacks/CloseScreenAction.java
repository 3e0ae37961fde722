/*
 * Wraps finishing the activity reached through parent.parent as a zero-argument Kotlin function;
 * invoke finishes that activity and returns Unit.
 */
package app.vault.detail.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CloseScreenAction extends Lambda implements Function0 {

    public final PinVerifiedFromVaultHandler parent;

    public CloseScreenAction(PinVerifiedFromVaultHandler parent) {
        super(0);
        this.parent = parent;
    }

    @Override
    public Object invoke() {
        closeScreen();
        return Unit.INSTANCE;
    }

    public final void closeScreen() {
        this.parent.parent.activity.finish();
    }
}
