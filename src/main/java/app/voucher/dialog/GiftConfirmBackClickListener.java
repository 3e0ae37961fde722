/*
 * Click listener whose only effect is dismissing the dialog passed at construction; no callback or
 * result is sent.
 */
package app.voucher.dialog;

import android.app.Dialog;
import android.view.View;

public final class GiftConfirmBackClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public GiftConfirmBackClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
