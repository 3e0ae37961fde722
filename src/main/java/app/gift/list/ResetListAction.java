/*
 * A zero-argument callback bound to a SentGiftFragment. Each invoke runs
 * SentGiftFragment.reloadGifts on it, the same action as ResetGiftListAction.
 */
package app.gift.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetListAction extends Lambda implements Function0 {
    public final SentGiftFragment fragment;
    
    public ResetListAction(SentGiftFragment sentGiftFragment) {
        // Arity 0 matches the no-argument invoke for the Kotlin Lambda base.
        super(0);
        this.fragment = sentGiftFragment;
    }

    @Override
    public Object invoke() {
        this.resetList();
        return Unit.INSTANCE;
    }
    
    public final void resetList() {
        SentGiftFragment.reloadGifts(this.fragment);
    }
}
