/*
 * Zero-argument Kotlin function that returns to the main screen. It starts MainActivity, then
 * calls finishAffinity on the activity reached through parent.parent.
 */
package app.vault.detail.callbacks;

import app.util.AppUtils;
import com.solvarex.solvarex.ui.activity.main.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReturnToMainAction extends Lambda implements Function0 {

    public final PinVerifiedFromVaultHandler parent;

    public ReturnToMainAction(PinVerifiedFromVaultHandler parent) {
        super(0);
        this.parent = parent;
    }

    @Override
    public Object invoke() {
        goHomeAgain();
        return Unit.INSTANCE;
    }

    /**
     * Starting MainActivity before finishAffinity means the launch happens while this activity is
     * still alive.
     */
    public final void goHomeAgain() {
        AppUtils.startActivity(this.parent.parent.activity, MainActivity.class);
        this.parent.parent.activity.finishAffinity();
    }
}
