/*
 * Zero-argument Kotlin function that leaves the vault flow for the home screen. invoke calls
 * goHome and returns Unit.
 */
package app.vault.detail.callbacks;

import app.util.AppUtils;
import com.solvarex.solvarex.ui.activity.main.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavigateHomeAction extends Lambda implements Function0 {

    public final PinVerifiedFromVaultHandler parent;

    public NavigateHomeAction(PinVerifiedFromVaultHandler parent) {
        super(0);
        this.parent = parent;
    }

    @Override
    public Object invoke() {
        goHome();
        return Unit.INSTANCE;
    }

    /**
     * MainActivity is started before finishAffinity, so the launch still has a live activity
     * context when this activity and its same-affinity predecessors close.
     */
    public final void goHome() {
        AppUtils.startActivity(this.parent.parent.activity, MainActivity.class);
        this.parent.parent.activity.finishAffinity();
    }
}
