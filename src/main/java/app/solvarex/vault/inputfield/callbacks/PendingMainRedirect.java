/*
 * Action given to the pending dialog by VaultResponseHandler. It opens MainActivity from the input
 * screen found at owner.owner.activity.
 */
package app.solvarex.vault.inputfield.callbacks;

import com.solvarex.solvarex.ui.activity.main.MainActivity;

import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PendingMainRedirect extends Lambda<Unit> implements Function0<Unit> {

    public final VaultResponseHandler owner;

    public PendingMainRedirect(VaultResponseHandler owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Unit invoke() {
        redirectToMain();
        return Unit.INSTANCE;
    }

    public final void redirectToMain() {
        AppUtils.startActivity(owner.owner.activity, MainActivity.class);
        // Closes this screen and those below it in the task, so Back cannot reopen the top-up
        // input.
        owner.owner.activity.finishAffinity();
    }
}
