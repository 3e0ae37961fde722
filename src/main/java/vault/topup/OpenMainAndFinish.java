/*
 * Callback that TopUpResponseHandler gives to the pending-top-up dialog. It starts MainActivity,
 * then calls finishAffinity on the DetailTopUpActivity, which also closes the activities below it
 * in the task. MainActivity is left as the visible screen.
 */
package vault.topup;

import app.util.AppUtils;

import com.solvarex.solvarex.ui.activity.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenMainAndFinish extends Lambda implements Function0 {
    public final TopUpResponseHandler owner;

    public final void openMainAndFinish() {
        // The activity is reached through TopUpResponseHandler's owner, the TopUpLoadHandler, and
        // then its activity field.
        AppUtils.startActivity(this.owner.owner.activity, MainActivity.class);
        this.owner.owner.activity.finishAffinity();
    }

    @Override
    public Object invoke() {
        this.openMainAndFinish();
        return Unit.INSTANCE;
    }

    public OpenMainAndFinish(TopUpResponseHandler owner) {
        super(0);
        this.owner = owner;
    }
}
