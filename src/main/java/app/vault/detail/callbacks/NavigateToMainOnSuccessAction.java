/*
 * Zero-argument action for the success-status dialog (status 1) in PinVerifiedFromDetailHandler;
 * invoking it starts MainActivity, then finishes the current activity and those below it in the
 * task.
 */
package app.vault.detail.callbacks;

import android.content.Intent;

import com.solvarex.solvarex.ui.activity.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavigateToMainOnSuccessAction extends Lambda<Unit> implements Function0<Unit> {
    public final PinVerifiedFromDetailHandler parent;

    public NavigateToMainOnSuccessAction(PinVerifiedFromDetailHandler parent) {
        super(0);
        this.parent = parent;
    }

    @Override
    public Unit invoke() {
        navigateToMainAfterSuccess();
        return Unit.INSTANCE;
    }

    public final void navigateToMainAfterSuccess() {
        parent.parent.activity.startActivity(new Intent(parent.parent.activity, MainActivity.class));
        // Same steps as the pending action; only the dialog that holds it differs.
        parent.parent.activity.finishAffinity();
    }
}
