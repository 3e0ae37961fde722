/*
 * No-argument action that opens MainActivity through AppUtils and then finishes this activity's
 * affinity stack, so the user lands on the main screen with the vault screens closed.
 */
package app.vault.detail.callbacks;

import com.solvarex.solvarex.ui.activity.main.MainActivity;
import com.solvarex.solvarex.ui.activity.vault.detailvault.DetailVaultActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.util.AppUtils;

public final class ReturnHomeAction extends Lambda<Unit> implements Function0<Unit> {

    public final DetailVaultActivity activity;

    public ReturnHomeAction(DetailVaultActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        returnHome();
        return Unit.INSTANCE;
    }

    public final void returnHome() {
        AppUtils.startActivity(this.activity, MainActivity.class);
        // finishAffinity runs after the start call, so the back button cannot return to this
        // detail screen or to activities below it with the same affinity.
        this.activity.finishAffinity();
    }
}
