/*
 * Zero-argument action for the pending-status dialog (status 0) in PinVerifiedFromDetailHandler;
 * invoking it starts MainActivity and then clears the current task's activities with
 * finishAffinity.
 */
package app.vault.detail.callbacks;

import android.content.Intent;

import com.solvarex.solvarex.ui.activity.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavigateToMainOnPendingAction extends Lambda<Unit> implements Function0<Unit> {
    public final PinVerifiedFromDetailHandler parent;

    public NavigateToMainOnPendingAction(PinVerifiedFromDetailHandler parent) {
        super(0);
        this.parent = parent;
    }

    @Override
    public Unit invoke() {
        navigateToMain();
        return Unit.INSTANCE;
    }

    public final void navigateToMain() {
        // The intent uses the detail activity as its context, which it reaches through the
        // handler's parent action.
        parent.parent.activity.startActivity(new Intent(parent.parent.activity, MainActivity.class));
        parent.parent.activity.finishAffinity();
    }
}
