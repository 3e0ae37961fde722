/*
 * On dialog dismissal, flips the fragment's resumed flag with the same toggle
 * GiftItemClickListener applies on a tap, so a tap followed by one dismiss restores the flag.
 */
package app.gift.activation;

import android.content.DialogInterface;

public final class DismissResetListener implements DialogInterface.OnDismissListener {
    public final ActivateGiftResponseHandler presenter;

    public DismissResetListener(ActivateGiftResponseHandler activateGiftResponseHandler) {
        presenter = activateGiftResponseHandler;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        ReceivedGiftFragment fragment = presenter.fragment;
        ReceivedGiftFragment.setResumed(fragment, !ReceivedGiftFragment.isResumed(fragment));
    }
}
