/*
 * No-argument callback that TopUpResponseHandler gives to the failed-top-up dialog. It only
 * finishes the DetailTopUpActivity, which it reaches through two owner links, and it returns the
 * user to the previous screen in the task.
 */
package vault.topup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishActivityCallback extends Lambda implements Function0 {
    public final TopUpResponseHandler owner;

    public final void finishActivity() {
        this.owner.owner.activity.finish();
    }

    @Override
    public Object invoke() {
        this.finishActivity();
        return Unit.INSTANCE;
    }

    public FinishActivityCallback(TopUpResponseHandler owner) {
        super(0);
        this.owner = owner;
    }
}
