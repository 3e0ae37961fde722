/*
 * Action given to the failure dialog by AccountResponseHandler. It closes the input screen,
 * reached through that handler's owner, and leaves the activities below it in the task open.
 */
package app.solvarex.vault.inputfield.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccountFailedFinish extends Lambda<Unit> implements Function0<Unit> {

    public final AccountResponseHandler owner;

    public AccountFailedFinish(AccountResponseHandler owner) {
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
