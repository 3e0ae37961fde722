/*
 * Zero-argument action given to the RedeemResultDialog in PinVerifiedFromWrapperHandler; invoking
 * it opens MainActivity, then closes the current activity together with those beneath it in the
 * task.
 */
package app.vault.detail.callbacks;

import android.content.Intent;

import com.solvarex.solvarex.ui.activity.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavigateToMainAfterPinAction extends Lambda<Unit> implements Function0<Unit> {
    public final PinVerifiedFromWrapperHandler parent;

    public NavigateToMainAfterPinAction(PinVerifiedFromWrapperHandler parent) {
        super(0);
        this.parent = parent;
    }

    @Override
    public Unit invoke() {
        navigateToMainAfterPin();
        return Unit.INSTANCE;
    }

    public final void navigateToMainAfterPin() {
        parent.parent.activity.startActivity(new Intent(parent.parent.activity, MainActivity.class));
        // Called after startActivity so MainActivity is already requested when the old screens
        // close.
        parent.parent.activity.finishAffinity();
    }
}
