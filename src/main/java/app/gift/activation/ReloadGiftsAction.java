/*
 * A zero-argument callback handed to the activation dialog's activate button. Each invoke reloads
 * the received-gift list of the fragment held by the owning GiftActionHandler.
 */
package app.gift.activation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReloadGiftsAction extends Lambda implements Function0 {
    public final GiftActionHandler handler;
    
    public ReloadGiftsAction(GiftActionHandler handler) {
        super(0);
        this.handler = handler;
    }
    
    @Override
    public Object invoke() {
        this.reloadGifts();
        return Unit.INSTANCE;
    }
    
    public final void reloadGifts() {
        ReceivedGiftFragment.reload(handler.fragment);
    }
}
