/*
 * Failure-dialog action created by VaultResponseHandler. It closes the input screen, reached
 * through the response handler and then its VaultAccessHandler, and leaves the rest of the task in
 * place.
 */
package app.solvarex.vault.inputfield.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FailedFinish extends Lambda<Unit> implements Function0<Unit> {

    public final VaultResponseHandler owner;

    public FailedFinish(VaultResponseHandler owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Unit invoke() {
        finishScreen();
        return Unit.INSTANCE;
    }

    public final void finishScreen() {
        owner.owner.activity.finish();
    }
}
