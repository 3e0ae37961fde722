/*
 * No-argument callback run through invoke. It starts MainActivity from the activity found at
 * host.pinCheck.activity, then closes that activity together with the ones below it in its task
 * that share its affinity.
 */
package app.vault.detail.callbacks;

import com.solvarex.solvarex.ui.activity.main.MainActivity;

import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavigateHomeOnTopUpSuccessAction extends Lambda implements Function0 {
    public final PinResponseHandler host;

    public NavigateHomeOnTopUpSuccessAction(PinResponseHandler pinResponseHandler) {
        super(0);
        this.host = pinResponseHandler;
    }

    @Override
    public Object invoke() {
        navigateHome();
        return Unit.INSTANCE;
    }

    public final void navigateHome() {
        AppUtils.startActivity(this.host.pinCheck.activity, MainActivity.class);
        // Comes second, so MainActivity has been requested before this task is cleared.
        this.host.pinCheck.activity.finishAffinity();
    }
}
