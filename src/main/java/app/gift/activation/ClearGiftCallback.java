/*
 * Wraps a reload of the received-gifts fragment held by an ActivateGiftResponseHandler as a
 * no-argument Kotlin function, so invoking it refreshes that fragment and returns Unit.
 */
package app.gift.activation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearGiftCallback extends Lambda implements Function0 {
    public final ActivateGiftResponseHandler presenter;

    public ClearGiftCallback(ActivateGiftResponseHandler activateGiftResponseHandler) {
        super(0);
        presenter = activateGiftResponseHandler;
    }

    @Override
    public Object invoke() {refreshGifts(); return Unit.INSTANCE;}

    public final void refreshGifts() {
        ReceivedGiftFragment.reload(presenter.fragment);
    }
}
