/*
 * A zero-argument callback bound to a SentGiftFragment. Each invoke calls
 * SentGiftFragment.reloadGifts on that fragment and returns Unit, the same action that
 * ResetListAction performs.
 */
package app.gift.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetGiftListAction extends Lambda implements Function0 {
    public final SentGiftFragment fragment;
    
    public ResetGiftListAction(SentGiftFragment sentGiftFragment) {
        // Arity 0 matches the no-argument invoke for the Kotlin Lambda base.
        super(0);
        this.fragment = sentGiftFragment;
    }
    
    @Override
    public Object invoke() {
        this.resetGiftList();
        return Unit.INSTANCE;
    }
    
    public final void resetGiftList() {
        SentGiftFragment.reloadGifts(this.fragment);
    }
}
