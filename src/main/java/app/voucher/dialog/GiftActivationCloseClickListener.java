/*
 * Closes the dialog passed at construction on any click; no callback runs and nothing in the
 * dialog is reset.
 */
package app.voucher.dialog;

import android.app.Dialog;
import android.view.View;

public final class GiftActivationCloseClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public GiftActivationCloseClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
