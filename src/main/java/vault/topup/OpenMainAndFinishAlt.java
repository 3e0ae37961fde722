/*
 * Same behavior as OpenMainAndFinish, but TopUpResponseHandler gives this one to the success
 * dialog. It starts MainActivity, then finishAffinity closes the detail screen together with the
 * activities below it in its task.
 */
package vault.topup;

import app.util.AppUtils;

import com.solvarex.solvarex.ui.activity.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenMainAndFinishAlt extends Lambda implements Function0 {
    public final TopUpResponseHandler owner;

    public final void openMainAndFinish() {
        // MainActivity is started first, before finishAffinity removes the current task's stack.
        AppUtils.startActivity(this.owner.owner.activity, MainActivity.class);
        this.owner.owner.activity.finishAffinity();
    }

    @Override
    public Object invoke() {
        this.openMainAndFinish();
        return Unit.INSTANCE;
    }

    public OpenMainAndFinishAlt(TopUpResponseHandler owner) {
        super(0);
        this.owner = owner;
    }
}
