/*
 * Dialog dismiss callback that clears the fragment's item-touch block, so list taps that
 * FlashSaleTouchListener swallowed while the dialog was open work again.
 */
package app.flashsale.presenter;

import android.content.DialogInterface;

public final class FlashSaleDismissListener implements DialogInterface.OnDismissListener {

    public final VoucherSelectionAction dialogHolder;

    public FlashSaleDismissListener(VoucherSelectionAction dialogHolder) {
        this.dialogHolder = dialogHolder;
    }

    @Override
    public final void onDismiss(DialogInterface it) {
        FlashSaleFragment.setItemTouchBlocked(dialogHolder.fragment, false);
    }
}
