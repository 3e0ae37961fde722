/*
 * Dismisses the dialog given at construction whenever the attached view is clicked, with no
 * callback.
 */
package app.voucher.dialog;

import android.app.Dialog;
import android.view.View;

public final class GiftCodeCloseClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public GiftCodeCloseClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
