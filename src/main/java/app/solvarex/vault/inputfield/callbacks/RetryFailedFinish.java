/*
 * Failure-dialog action created by RetryVaultResponseHandler. It closes the input screen, reached
 * through that handler and then its RetryVaultAccessHandler, and opens nothing else.
 */
package app.solvarex.vault.inputfield.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RetryFailedFinish extends Lambda<Unit> implements Function0<Unit> {

    public final RetryVaultResponseHandler owner;

    public RetryFailedFinish(RetryVaultResponseHandler owner) {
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
