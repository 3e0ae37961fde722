/*
 * Click handler that only dismisses the dialog given at construction; the clicked view is ignored.
 */
package app.voucher.dialog;

import android.app.Dialog;
import android.view.View;

public final class DialogCloseListener implements View.OnClickListener {
    public DialogCloseListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
    }

    public final Dialog dialog;
}
