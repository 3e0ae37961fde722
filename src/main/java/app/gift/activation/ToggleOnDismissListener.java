/*
 * A dialog dismiss listener that flips the fragment's resumed flag through ReceivedGiftFragment's
 * static accessors. Each dismissal inverts the current value rather than setting a fixed one.
 */
package app.gift.activation;

import android.content.DialogInterface;

public final class ToggleOnDismissListener implements DialogInterface.OnDismissListener {
    public final ReceivedGiftFragment fragment;
    
    public ToggleOnDismissListener(ReceivedGiftFragment receivedGiftFragment) {
        fragment = receivedGiftFragment;
    }
    
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Because the value is inverted, two dismissals in a row bring the flag back to its
        // starting value.
        boolean isResumedReadyGift = !ReceivedGiftFragment.isResumed(fragment);
        ReceivedGiftFragment.setResumed(fragment, isResumedReadyGift);
    }
}
